/*
 * Maps medicine responses into domain Medicine models, singly or across a list, carrying nine
 * fields: drug slug, count, consumption, consumption instruction, number of periods, patient
 * instructions, drug type, slug and drug.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.Medicine;

import java.util.ArrayList;
import java.util.List;

public final class MedicineResponseKt {
    public static final Medicine asDomain(MedicineResponse response) {
        return new Medicine(response.getDrugSlug(), response.getCount(), response.getConsumption(), response.getConsumptionInstruction(), response.getNumberOfPeriod(), response.getInstructionsForPatient(), response.getDrugType(), response.getSlug(), response.getDrug());
    }

    public static final List<Medicine> asDomain(List<MedicineResponse> list) {
        // Keeps the input order and builds each item the same way as the single form; an empty
        // list gives an empty result.
        ArrayList<Medicine> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MedicineResponse it : list) {
            result.add(new Medicine(it.getDrugSlug(), it.getCount(), it.getConsumption(), it.getConsumptionInstruction(), it.getNumberOfPeriod(), it.getInstructionsForPatient(), it.getDrugType(), it.getSlug(), it.getDrug()));
        }
        return result;
    }
}
