package com.normelin.azpezeshk.patient.presentation.auth.login.validation

import app.auth.validation.ValidationViewState
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [ValidationViewState] with the named fields replaced, as its Kotlin callers write it.
 */
fun ValidationViewState.copy(
    isLoading: Boolean = this.isLoading,
    otp: String? = this.otp,
    phoneNumber: String? = this.phoneNumber,
    countryCode: String? = this.countryCode,
    validationSuccess: Boolean = this.validationSuccess,
    resendSuccess: Boolean = this.resendSuccess,
    queue: Queue<StateMessage>? = this.queue
): ValidationViewState = ValidationViewState(isLoading, otp, phoneNumber, countryCode, validationSuccess, resendSuccess, queue)
