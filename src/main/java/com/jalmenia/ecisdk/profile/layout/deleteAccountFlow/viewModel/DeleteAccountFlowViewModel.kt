/*
 * Runs a three-screen account deletion flow as a small state machine. Continue and back presses
 * move the private step forward or back, and post Unit to the LiveData for the screen to show or
 * return to. A reason picked by list position turns the continue button on or off through an
 * Event. Continue on the last screen shows the loader and calls ECISDK.profile.deleteAccount,
 * whose callback posts either success or the error. Every emission uses postValue, so observers
 * may receive it after the call returns.
 */
package com.jalmenia.ecisdk.profile.layout.deleteAccountFlow.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalmenia.ecisdk.ECISDK
import com.jalmenia.ecisdk.common.Event
import com.jalmenia.ecisdk.core.responses.GenericResponse
import com.jalmenia.ecisdk.profile.callbacks.IGenericServiceCallback
import com.jalmenia.ecisdk.profile.data_sources.deleteAccountDataSource.DeleteAccountReason
import com.jalmenia.ecisdk.profile.errors.EciHashErrors

class DeleteAccountFlowViewModel : ViewModel() {

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _firsStep = MutableLiveData<Unit>()
    val firstStep: LiveData<Unit>
        get() = _firsStep

    private val _secondStep = MutableLiveData<Unit>()
    val secondStep: LiveData<Unit>
        get() = _secondStep

    private val _thirdStep = MutableLiveData<Unit>()
    val thirdStep: LiveData<Unit>
        get() = _thirdStep

    private val _backFirstStep = MutableLiveData<Unit>()
    val backFirstStep: LiveData<Unit>
        get() = _backFirstStep

    private val _backSecondStep = MutableLiveData<Unit>()
    val backSecondStep: LiveData<Unit>
        get() = _backSecondStep

    private val _exitFlow = MutableLiveData<Unit>()
    val exitFlow: LiveData<Unit>
        get() = _exitFlow

    private val _enableContinue = MutableLiveData<Event<Boolean>>()
    val enableContinue: LiveData<Event<Boolean>>
        get() = _enableContinue


    private val _accountDeleted = MutableLiveData<Unit>()
    val accountDeleted: LiveData<Unit>
        get() = _accountDeleted

    private val _deleteAccountError = MutableLiveData<EciHashErrors>()
    val deleteAccountError: LiveData<EciHashErrors>
        get() = _deleteAccountError

    /**
     * The current screen; only onContinueClick and onBackPressed change it, and they keep it
     * matched with the screen LiveData they post.
     */
    private var step = DeleteAccountFlowStep.FIRST
    /**
     * Null until a valid position is chosen, and cleared when going back from the third screen, so
     * the reason must be picked again.
     */
    private var reason: DeleteAccountReason? = null

    init {
        // Posted from init so that an observer attaching later still gets the first screen,
        // because LiveData hands new observers its latest value.
        _firsStep.postValue(Unit)
    }

    fun onContinueClick() {
        when (step) {
            DeleteAccountFlowStep.FIRST -> {
                _secondStep.postValue(Unit)
                step = DeleteAccountFlowStep.SECOND
            }
            DeleteAccountFlowStep.SECOND -> {
                _thirdStep.postValue(Unit)
                step = DeleteAccountFlowStep.THIRD
            }
            // The step is not changed here; the result of the request arrives only through the
            // callback.
            DeleteAccountFlowStep.THIRD -> deleteAccount()
        }
    }

    fun onBackPressed() {
        when (step) {
            DeleteAccountFlowStep.FIRST -> _exitFlow.postValue(Unit)
            DeleteAccountFlowStep.SECOND -> {
                _backFirstStep.postValue(Unit)
                step = DeleteAccountFlowStep.FIRST
            }
            DeleteAccountFlowStep.THIRD -> {
                _backSecondStep.postValue(Unit)
                reason = null
                step = DeleteAccountFlowStep.SECOND
            }
        }
    }

    /**
     * Maps list positions 0 to 5 onto the six reasons. Any other position, for example -1, clears
     * the reason and posts false, which turns continue off.
     */
    fun setDeleteReason(reasonPosition: Int) {
        reason = when (reasonPosition) {
            0 -> DeleteAccountReason.REASON1
            1 -> DeleteAccountReason.REASON2
            2 -> DeleteAccountReason.REASON3
            3 -> DeleteAccountReason.REASON4
            4 -> DeleteAccountReason.REASON5
            5 -> DeleteAccountReason.REASON6
            else -> null
        }
        _enableContinue.postValue(Event(reason != null))
    }

    private fun deleteAccount() {
        // The loader turns on before the request. Only onFailure turns it off; success posts
        // accountDeleted without hiding it.
        _showLoader.postValue(true)
        reason?.let {
            ECISDK.profile.deleteAccount(it, object : IGenericServiceCallback {
                override fun onSuccess(response: GenericResponse) {
                    _accountDeleted.postValue(Unit)
                }

                override fun onFailure(error: EciHashErrors) {
                    _deleteAccountError.postValue(error)
                    _showLoader.postValue(false)
                }
            })
        }
    }

}
