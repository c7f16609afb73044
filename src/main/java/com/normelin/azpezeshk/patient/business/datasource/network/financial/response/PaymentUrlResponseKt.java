/*
 * Copies the single url field of a network payment-url response into a domain PaymentUrl, after a
 * Kotlin null check on the receiver.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response;

import com.normelin.azpezeshk.patient.business.domain.models.PaymentUrl;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentUrlResponseKt {
    public static final PaymentUrl asDomain(PaymentUrlResponse paymentUrlResponse) {
        Intrinsics.checkNotNullParameter(paymentUrlResponse, "<this>");
        return new PaymentUrl(paymentUrlResponse.getUrl());
    }
}
