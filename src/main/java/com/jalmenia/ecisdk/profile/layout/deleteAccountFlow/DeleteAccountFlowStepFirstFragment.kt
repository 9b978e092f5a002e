/*
 * Shows the first delete-account step: the user's given name, a description whose [green] markup
 * is rendered as green text, and four expandable rows of which at most one is open. Views and
 * listeners are set in onStart, after onCreateView has created the binding. The continue button
 * forwards to DeleteAccountFlowViewModel only once the host has called initViewModel; before that
 * a click does nothing.
 */
package com.jalmenia.ecisdk.profile.layout.deleteAccountFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jalmenia.ecisdk.R
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative
import com.jalmenia.ecisdk.common.getCustomSpannableString
import com.jalmenia.ecisdk.databinding.FragmentSdkDeleteAccountFlowStepFirstBinding
import com.jalmenia.ecisdk.profile.layout.deleteAccountFlow.viewModel.DeleteAccountFlowViewModel

class DeleteAccountFlowStepFirstFragment : Fragment() {
    private lateinit var binding: FragmentSdkDeleteAccountFlowStepFirstBinding
    private var viewModel: DeleteAccountFlowViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The one-argument inflate uses no parent, so the fragment manager attaches the returned
        // root.
        binding = FragmentSdkDeleteAccountFlowStepFirstBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs on every start, so after returning to the fragment all rows are closed again and the
     * listeners are set once more.
     */
    override fun onStart() {
        super.onStart()
        initViews()
        initListeners()
    }

    fun initViewModel(vm: DeleteAccountFlowViewModel) {
        viewModel = vm
    }

    private fun initViews() {
        collapsableText()
        binding.txtTitleName.text = AuthStateManagerNative.getInstance(context).userGivenName
        binding.txtDescription.text =
            getCustomSpannableString(getString(R.string.sdk_delete_account_description))
    }

    private fun initListeners() {
        binding.btnContinue.setOnClickListener {
            viewModel?.onContinueClick()
        }
    }

    /**
     * Starts with every row closed and the arrows pointing down, then lets each header open its
     * own text container. For example, tapping the second header while the first is open closes
     * the first and shows the second with an up arrow.
     */
    private fun collapsableText() {
        hideAllCollapsableViews()

        binding.clyCollapsableRowContainerFirst.setOnClickListener {
            collapseLayout(binding.llyClyCollapsableTextContainerFirst, binding.imgArrowDownFirst)
        }
        binding.clyCollapsableRowContainerSecond.setOnClickListener {
            collapseLayout(binding.llyClyCollapsableTextContainerSecond, binding.imgArrowDownSecond)
        }
        binding.clyCollapsableRowContainerThird.setOnClickListener {
            collapseLayout(binding.llyClyCollapsableTextContainerThird, binding.imgArrowDownThird)
        }
        binding.clyCollapsableRowContainerFourth.setOnClickListener {
            collapseLayout(binding.llyClyCollapsableTextContainerFourth, binding.imgArrowDownFourth)
        }
    }

    /**
     * Closing everything before showing the chosen container keeps at most one row open. Tapping
     * the header of a row that is already open shows the same row again rather than closing it.
     */
    private fun collapseLayout(layout: View, arrow: ImageView) {
        hideAllCollapsableViews()
        layout.visibility = View.VISIBLE
        arrow.setImageResource(R.drawable.ic_arrow_up)
    }

    private fun hideAllCollapsableViews() {
        binding.llyClyCollapsableTextContainerFirst.visibility = View.GONE
        binding.llyClyCollapsableTextContainerSecond.visibility = View.GONE
        binding.llyClyCollapsableTextContainerThird.visibility = View.GONE
        binding.llyClyCollapsableTextContainerFourth.visibility = View.GONE
        binding.imgArrowDownFirst.setImageResource(R.drawable.ic_arrow_down)
        binding.imgArrowDownSecond.setImageResource(R.drawable.ic_arrow_down)
        binding.imgArrowDownThird.setImageResource(R.drawable.ic_arrow_down)
        binding.imgArrowDownFourth.setImageResource(R.drawable.ic_arrow_down)
    }
}
