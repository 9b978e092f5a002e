/*
 * Shows the second delete-account step, with the user's given name as the title and also inside a
 * benefits subtitle whose [green] markup is rendered green. Views are filled in onStart, and the
 * continue button reaches the view model only after the host calls initViewModel.
 */
package com.jalmenia.ecisdk.profile.layout.deleteAccountFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalmenia.ecisdk.R
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative
import com.jalmenia.ecisdk.common.getCustomSpannableString
import com.jalmenia.ecisdk.databinding.FragmentSdkDeleteAccountFlowStepSecondBinding
import com.jalmenia.ecisdk.profile.layout.deleteAccountFlow.viewModel.DeleteAccountFlowViewModel

class DeleteAccountFlowStepSecondFragment : Fragment() {
    private lateinit var binding: FragmentSdkDeleteAccountFlowStepSecondBinding
    private var viewModel: DeleteAccountFlowViewModel? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSdkDeleteAccountFlowStepSecondBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.txtTitleName.text = AuthStateManagerNative.getInstance(context).userGivenName
        // The name fills the resource's format placeholder first, and only then is the markup
        // replaced and the result parsed as HTML.
        binding.txtSubtitle.text = getCustomSpannableString(
            getString(
                R.string.sdk_delete_account_benefits_description_1,
                AuthStateManagerNative.getInstance(context).userGivenName
            )
        )
    }

    private fun initListeners() {
        binding.btnContinue.setOnClickListener {
            viewModel?.onContinueClick()
        }
    }


    /**
     * Until this runs, viewModel stays null and continue clicks are ignored.
     */
    fun initViewModel(vm: DeleteAccountFlowViewModel) {
        viewModel = vm
    }
}
