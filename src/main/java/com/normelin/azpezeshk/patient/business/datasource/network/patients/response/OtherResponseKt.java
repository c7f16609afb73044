/*
 * Maps responses for entries under others into Other domain objects, singly or per list. Nine
 * fields are copied by position: type, national ID, full name, avatar, birthday, gender slug,
 * slug, language and gender title.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.Other;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtherResponseKt {
    public static final Other asDomain(OtherResponse otherResponse) {
        Intrinsics.checkNotNullParameter(otherResponse, "<this>");
        return new Other(otherResponse.getPType(), otherResponse.getNationalId(), otherResponse.getFullName(), otherResponse.getAvatar(), otherResponse.getBirthday(), otherResponse.getGenderSlug(), otherResponse.getSlug(), otherResponse.getLanguage(), otherResponse.getGenderTitle());
    }

    public static final List<Other> asDomain(List<OtherResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<OtherResponse> responses = list;
        // The output is presized to the input count, or to 10 when the input is not a Collection,
        // and it keeps the input order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (OtherResponse otherResponse : responses) {
            // Same construction as the single mapper, written inline, so keep the two in step.
            arrayList.add(new Other(otherResponse.getPType(), otherResponse.getNationalId(), otherResponse.getFullName(), otherResponse.getAvatar(), otherResponse.getBirthday(), otherResponse.getGenderSlug(), otherResponse.getSlug(), otherResponse.getLanguage(), otherResponse.getGenderTitle()));
        }
        return arrayList;
    }
}
