/*
 * Wraps the balance value of a network balance response in a domain Balance, after a Kotlin null
 * check on the receiver.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response;

import com.normelin.azpezeshk.patient.business.domain.models.Balance;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceResponseKt {
    public static final Balance asDomain(BalanceResponse balanceResponse) {
        Intrinsics.checkNotNullParameter(balanceResponse, "<this>");
        return new Balance(balanceResponse.getBalance());
    }
}
