/*
 * Converts drug store responses either into cache entities for local storage or into domain
 * DrugStore models, each for one item or a list. Both targets take the same title, address,
 * country, state and city fields, and the entity form adds a leading argument.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.DrugStoreEntity;
import com.normelin.azpezeshk.patient.business.domain.models.DrugStore;

import java.util.ArrayList;
import java.util.List;

public final class DrugStoreResponseKt {
    public static final DrugStoreEntity asDatabase(DrugStoreResponse response) {
        // Passes zero as the entity's first argument, so every entity built here starts with that
        // same value there.
        return new DrugStoreEntity(0, response.getTitle(), response.getAddress(), response.getCountryTitle(), response.getStateTitle(), response.getCityTitle());
    }

    public static final DrugStore asDomain(DrugStoreResponse response) {
        return new DrugStore(response.getTitle(), response.getAddress(), response.getCountryTitle(), response.getStateTitle(), response.getCityTitle());
    }

    public static final List<DrugStoreEntity> asDatabase(List<DrugStoreResponse> list) {
        // Sized from the input list, or ten if it is not a Collection.
        ArrayList<DrugStoreEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DrugStoreResponse it : list) {
            // Repeats the single-item entity mapping inline, so field changes belong in both
            // places.
            result.add(new DrugStoreEntity(0, it.getTitle(), it.getAddress(), it.getCountryTitle(), it.getStateTitle(), it.getCityTitle()));
        }
        return result;
    }

    public static final List<DrugStore> asDomain(List<DrugStoreResponse> list) {
        ArrayList<DrugStore> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DrugStoreResponse it : list) {
            result.add(new DrugStore(it.getTitle(), it.getAddress(), it.getCountryTitle(), it.getStateTitle(), it.getCityTitle()));
        }
        return result;
    }
}
