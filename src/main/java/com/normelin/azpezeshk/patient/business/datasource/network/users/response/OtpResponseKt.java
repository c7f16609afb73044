/*
 * Maps an OTP response to the domain Otp, copying its status and OTP value.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.response;

import com.normelin.azpezeshk.patient.business.domain.models.Otp;

public final class OtpResponseKt {


    public static final Otp asDomainModel(OtpResponse receiver) {
        return new Otp(receiver.getStatus(), receiver.getOtp());
    }
}
