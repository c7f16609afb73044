package com.normelin.azpezeshk.patient.presentation.auth.login.otp

import auth.otp.OtpState
import com.normelin.azpezeshk.patient.business.domain.models.Otp
import com.normelin.azpezeshk.patient.business.domain.models.Rule
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [OtpState] with the named fields replaced, as its Kotlin callers write it.
 */
fun OtpState.copy(
    isLoading: Boolean = this.isLoading,
    phoneNumber: String = this.phoneNumber,
    countryCode: String = this.countryCode,
    otp: Otp? = this.otp,
    rule: Rule? = this.rule,
    queue: Queue<StateMessage> = this.queue
): OtpState = OtpState(isLoading, phoneNumber, countryCode, otp, rule, queue)
