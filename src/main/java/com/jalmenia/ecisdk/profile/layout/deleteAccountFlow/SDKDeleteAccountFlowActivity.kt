/*
 * Hosts the three-step delete-account flow and reacts to LiveData events from one
 * DeleteAccountFlowViewModel that every step shares. Each step event creates that step's fragment,
 * hands it the view model and pushes it onto the back stack with slide animations. It also
 * switches the toolbar button between a close icon and a back arrow. Both the system and toolbar
 * back actions go to the view model, and the activity only pops a step or finishes when a matching
 * event arrives. Exiting ends with RESULT_CANCELED, a successful deletion shows a toast and ends
 * with RESULT_OK, and loader and error events drive the progress view and a snackbar.
 */
package com.jalmenia.ecisdk.profile.layout.deleteAccountFlow

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalmenia.ecisdk.R
import com.jalmenia.ecisdk.core.tools.SnackbarUtils
import com.jalmenia.ecisdk.databinding.ActivitySdkDeleteAccountFlowBinding
import com.jalmenia.ecisdk.profile.errors.EciHashErrors
import com.jalmenia.ecisdk.profile.layout.deleteAccountFlow.viewModel.DeleteAccountFlowViewModel

class SDKDeleteAccountFlowActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySdkDeleteAccountFlowBinding
    /**
     * Created as a plain field, so it lives exactly as long as this activity instance and is not
     * kept across configuration changes.
     */
    private val viewModel = DeleteAccountFlowViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySdkDeleteAccountFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initListeners()
        initObservers()
    }

    /**
     * Back is not handled here; the activity only reacts when backFirstStep, backSecondStep or
     * exitFlow fires.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun initViews() {
        binding.sdkGenericToolbar.toolbarTitle.text =
            getString(R.string.sdk_delete_account_title)
    }

    private fun initListeners() {
        binding.sdkGenericToolbar.leftButton.setOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initObservers() {
        viewModel.showLoader.observe(this) {
            showLoader(it)
        }

        // Every emission adds a fresh fragment instance and back-stack entry; nothing checks
        // whether that step is already shown.
        viewModel.firstStep.observe(this) {
            val fragment = DeleteAccountFlowStepFirstFragment()
            fragment.initViewModel(viewModel)
            loadStepFragment(fragment)
            binding.sdkGenericToolbar.leftButton.setImageResource(R.drawable.vec_close_24dp)
        }

        viewModel.secondStep.observe(this) {
            val fragment = DeleteAccountFlowStepSecondFragment()
            fragment.initViewModel(viewModel)
            loadStepFragment(fragment)
            binding.sdkGenericToolbar.leftButton.setImageResource(R.drawable.ic_arrow_left)
        }

        viewModel.thirdStep.observe(this) {
            val fragment = DeleteAccountFlowStepThirdFragment()
            fragment.initViewModel(viewModel)
            loadStepFragment(fragment)
            binding.sdkGenericToolbar.leftButton.setImageResource(R.drawable.ic_arrow_left)
        }

        viewModel.backFirstStep.observe(this) {
            // super.onBackPressed skips the override above, which would only route back to the
            // view model again, and pops the entry added by loadStepFragment.
            super.onBackPressed()
            binding.sdkGenericToolbar.leftButton.setImageResource(R.drawable.vec_close_24dp)
        }

        viewModel.backSecondStep.observe(this) {
            super.onBackPressed()
            binding.sdkGenericToolbar.leftButton.setImageResource(R.drawable.ic_arrow_left)
        }

        // Leaving the flow without deleting reports RESULT_CANCELED to the caller.
        viewModel.exitFlow.observe(this) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        viewModel.deleteAccountError.observe(this) {
            showError(it)
        }

        viewModel.accountDeleted.observe(this) {
            Toast.makeText(
                baseContext,
                getString(R.string.sdk_delete_account_reason_success),
                Toast.LENGTH_LONG
            ).show()

            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * addToBackStack lets the back observers pop to the previous step, and the last two animations
     * play on that reverse pop.
     */
    private fun loadStepFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.anim_enter_from_right, R.anim.anim_exit_to_left,
                R.anim.anim_enter_from_left, R.anim.anim_exit_to_right
            )
            .replace(R.id.fl_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showError(it: EciHashErrors) {
        val errorMsg = getString(
            when (it) {
                // Only a missing connection gets its own message; every other error shows the
                // generic response-problem text.
                EciHashErrors.NO_INTERNET_CONNECTION -> R.string.sdk_access_error_no_connection
                else -> R.string.sdk_access_error_response_problems
            }
        )
        SnackbarUtils.makeErrorSnackbarSimple(binding.root, errorMsg, true).show()
    }

    private fun showLoader(it: Boolean?) {
        // A null value is treated like false, so content and toolbar stay visible.
        if (it == true) {
            binding.loader.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the container's space in the layout while the
            // loader shows.
            binding.flContainer.visibility = View.INVISIBLE
            binding.sdkGenericToolbar.toolbar.visibility = View.INVISIBLE
        } else {
            binding.loader.visibility = View.INVISIBLE
            binding.flContainer.visibility = View.VISIBLE
            binding.sdkGenericToolbar.toolbar.visibility = View.VISIBLE
        }
    }

}
