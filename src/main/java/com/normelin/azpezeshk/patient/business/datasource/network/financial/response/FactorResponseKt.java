/*
 * Builds domain Factor objects from network factor responses, copying the nine fields one to one
 * in single and list forms. The list form repeats the constructor call inline, so a field added to
 * one call must also be added to the other.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.Factor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FactorResponseKt {
    public static final Factor asDomain(FactorResponse factorResponse) {
        Intrinsics.checkNotNullParameter(factorResponse, "<this>");
        return new Factor(factorResponse.getTimeCreated(), factorResponse.getDiscount(), factorResponse.getTotalAmount(), factorResponse.getVisitType(), factorResponse.getInvoiceSlug(), factorResponse.getVisitSlug(), factorResponse.getBillTo(), factorResponse.getDesc(), factorResponse.isIssuer());
    }

    public static final List<Factor> asDomain(List<FactorResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The list size sets the capacity. Output keeps input order, and an empty list gives an
        // empty result.
        ArrayList<Factor> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FactorResponse factorResponse : list) {
            arrayList.add(new Factor(factorResponse.getTimeCreated(), factorResponse.getDiscount(), factorResponse.getTotalAmount(), factorResponse.getVisitType(), factorResponse.getInvoiceSlug(), factorResponse.getVisitSlug(), factorResponse.getBillTo(), factorResponse.getDesc(), factorResponse.isIssuer()));
        }
        return arrayList;
    }
}
