/*
 * Maps network turnover responses to domain TurnOver objects, copying time created, amount,
 * comments, receipt slug and type in that order. The list form builds each object inline, so both
 * constructor calls must change together.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.TurnOver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TurnOverResponseKt {
    public static final TurnOver asDomain(TurnOverResponse turnOverResponse) {
        Intrinsics.checkNotNullParameter(turnOverResponse, "<this>");
        return new TurnOver(turnOverResponse.getTimeCreated(), turnOverResponse.getAmount(), turnOverResponse.getComments(), turnOverResponse.getReceiptSlug(), turnOverResponse.getType());
    }

    public static final List<TurnOver> asDomain(List<TurnOverResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Sized to the input list. Order is kept, and an empty input gives an empty list.
        ArrayList<TurnOver> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TurnOverResponse turnOverResponse : list) {
            arrayList.add(new TurnOver(turnOverResponse.getTimeCreated(), turnOverResponse.getAmount(), turnOverResponse.getComments(), turnOverResponse.getReceiptSlug(), turnOverResponse.getType()));
        }
        return arrayList;
    }
}
