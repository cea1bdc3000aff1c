package com.drabelix.maker.invitationscardmaker.inapp

import androidx.lifecycle.MutableLiveData

/**
 * The app-wide billing state. Screens observe _billingState; a new state reaches them on the main
 * thread, whichever thread sets it.
 */
object State {
    val _billingState = MutableLiveData<BillingState>()

    var billingState: BillingState?
        get() = _billingState.value
        @JvmName("updateBillingState")
        set(value) {
            _billingState.postValue(value)
        }

    fun setBillingState(state: BillingState) { billingState = state }
}
