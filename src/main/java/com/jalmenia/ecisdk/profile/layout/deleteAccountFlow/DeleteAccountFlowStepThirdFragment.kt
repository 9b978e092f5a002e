/*
 * Third step of the delete-account flow, where the user picks a deletion reason from six radio
 * buttons that act as a single-choice group, under a title showing the user's given name. The
 * hosting activity passes in its shared view model through initViewModel before the fragment is
 * shown. Each onStart rebuilds the button list, sets the listeners and subscribes to
 * enableContinue. A click records the chosen index in the view model, whose enableContinue events
 * switch the continue button's enabled state and look. The continue click itself is only forwarded
 * to the view model.
 */
package com.jalmenia.ecisdk.profile.layout.deleteAccountFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.jalmenia.ecisdk.R
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative
import com.jalmenia.ecisdk.common.getCustomSpannableString
import com.jalmenia.ecisdk.databinding.FragmentSdkDeleteAccountFlowStepThirdBinding
import com.jalmenia.ecisdk.profile.layout.deleteAccountFlow.viewModel.DeleteAccountFlowViewModel

class DeleteAccountFlowStepThirdFragment : Fragment() {

    private var viewModel: DeleteAccountFlowViewModel? = null
    private lateinit var binding: FragmentSdkDeleteAccountFlowStepThirdBinding

    /**
     * The list order defines the reason index sent to the view model, so reordering it changes
     * which reason is reported.
     */
    private lateinit var rbtnList: List<RadioButton>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSdkDeleteAccountFlowStepThirdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart rather than onCreateView, so it repeats each time the fragment
        // becomes visible again and re-applies listeners and the observer.
        initViews()
        initListeners()
        initObservers()
    }

    fun initViewModel(vm: DeleteAccountFlowViewModel) {
        viewModel = vm
    }

    private fun initViews() {
        binding.txtTitleName.text = AuthStateManagerNative.getInstance(context).userGivenName

        binding.txtSubtitle.text =
            getCustomSpannableString(getString(R.string.sdk_delete_account_reason_description))

        rbtnList = listOf(
            binding.rbtnFirst,
            binding.rbtnSecond,
            binding.rbtnThird,
            binding.rbtnFourth,
            binding.rbtnFifth,
            binding.rbtnSixth
        )

        // The button's initial state follows the current checks: if a radio is already checked,
        // continue starts enabled, otherwise disabled.
        enableContinueButton(rbtnList.any { it.isChecked })
    }

    private fun initListeners() {
        rbtnList.forEach {
            it.setOnClickListener { button -> onRadioButtonClick(button as RadioButton) }
        }

        binding.btnContinue.setOnClickListener { viewModel?.onContinueClick() }
    }

    private fun initObservers() {
        // A null event or already-handled content is ignored, so the button keeps its current state.
        viewModel?.enableContinue?.removeObservers(this)
        // Observers left from an earlier onStart are dropped first, since the owner is the
        // fragment itself and repeated starts would otherwise stack observers.
        viewModel?.enableContinue?.observe(this) { enable ->
            enable?.getContentIfNotHandled()?.let { enableContinueButton(it) }
        }
    }

    override fun onDestroyView() {
        // The observer is bound to the fragment, which outlives its view, so it is removed here to
        // keep it from touching the binding of a destroyed view.
        viewModel?.enableContinue?.removeObservers(this)
        super.onDestroyView()
    }

    private fun onRadioButtonClick(radioButton: RadioButton) {
        // The buttons are not in a RadioGroup, so exclusivity is enforced by clearing every button
        // and then checking only the clicked one.
        rbtnList.forEach { it.isChecked = false }
        radioButton.isChecked = true
        // The index is zero-based, for example rbtnThird gives 2.
        viewModel?.setDeleteReason(rbtnList.indexOf(radioButton))
    }

    /**
     * Enabled uses the black selector drawable, while disabled replaces the background with a flat
     * colour.
     */
    private fun enableContinueButton(enable: Boolean) {
        with(binding.btnContinue) {
            isEnabled = enable
            if (enable)
                background = this@DeleteAccountFlowStepThirdFragment.resources.getDrawable(R.drawable.selector_black_button)
            else
                setBackgroundColor(this@DeleteAccountFlowStepThirdFragment.resources.getColor(R.color.button_disable))
        }
    }

}
