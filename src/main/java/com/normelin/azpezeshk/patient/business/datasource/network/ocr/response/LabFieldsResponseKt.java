/*
 * Maps lab-field responses to LabFields domain objects, either one at a time or as a whole list,
 * copying name, result, unit and condition in that order.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.LabFields;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LabFieldsResponseKt {
    public static final LabFields asDomain(LabFieldsResponse labFieldsResponse) {
        Intrinsics.checkNotNullParameter(labFieldsResponse, "<this>");
        return new LabFields(labFieldsResponse.getName(), labFieldsResponse.getResult(), labFieldsResponse.getUnit(), labFieldsResponse.getCondition());
    }

    public static final List<LabFields> asDomain(List<LabFieldsResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<LabFieldsResponse> responses = list;
        // collectionSizeOrDefault presizes the list to the input's size, or to 10 if the input is
        // not a Collection; an empty input yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (LabFieldsResponse labFieldsResponse : responses) {
            // Repeats the single-item mapping inline, so any field added there must be added here
            // too.
            arrayList.add(new LabFields(labFieldsResponse.getName(), labFieldsResponse.getResult(), labFieldsResponse.getUnit(), labFieldsResponse.getCondition()));
        }
        return arrayList;
    }
}
