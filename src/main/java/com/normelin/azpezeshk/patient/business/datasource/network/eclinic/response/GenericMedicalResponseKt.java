/*
 * Maps generic medical responses to domain GenericMedical models, one or a list at a time, copying
 * slug and title.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical;

import java.util.ArrayList;
import java.util.List;

public final class GenericMedicalResponseKt {
    public static final GenericMedical asDomain(GenericMedicalResponse response) {
        // The third argument is not read from the response; every item mapped here gets false.
        return new GenericMedical(response.getSlug(), response.getTitle(), false);
    }

    public static final List<GenericMedical> asDomain(List<GenericMedicalResponse> list) {
        ArrayList<GenericMedical> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GenericMedicalResponse it : list) {
            result.add(new GenericMedical(it.getSlug(), it.getTitle(), false));
        }
        return result;
    }
}
