/*
 * Converts patient responses into PatientEntity objects for the cache layer and into Patient
 * domain objects, singly or per list. Both targets take the same sixteen values in the same order,
 * running from slug and national ID through the online and self flags to the country, state and
 * city titles. A field added to the response therefore has to be threaded through all four
 * methods. No value is transformed, and nulls pass straight through to the constructors.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.datasource.cache.patients.PatientEntity;
import com.normelin.azpezeshk.patient.business.domain.models.Patient;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PatientResponseKt {
    public static final PatientEntity asDatabase(PatientResponse patientResponse) {
        Intrinsics.checkNotNullParameter(patientResponse, "<this>");
        // The argument order must match PatientEntity's constructor; swapping two String getters
        // would compile and store the wrong field.
        return new PatientEntity(patientResponse.getSlug(), patientResponse.getNationalId(), patientResponse.getAvatar(), patientResponse.getFirstName(), patientResponse.getLastName(), patientResponse.getBirthday(), patientResponse.getGenderTitle(), patientResponse.getEmail(), patientResponse.getPhoneCell(), patientResponse.getOnline(), patientResponse.isSelf(), patientResponse.getNickname(), patientResponse.getAddress(), patientResponse.getCountryTitle(), patientResponse.getStateTitle(), patientResponse.getCityTitle());
    }

    public static final Patient asDomain(PatientResponse patientResponse) {
        Intrinsics.checkNotNullParameter(patientResponse, "<this>");
        // Takes the same sixteen values as asDatabase but builds the domain Patient, so the two
        // constructors stay identical field for field.
        return new Patient(patientResponse.getSlug(), patientResponse.getNationalId(), patientResponse.getAvatar(), patientResponse.getFirstName(), patientResponse.getLastName(), patientResponse.getBirthday(), patientResponse.getGenderTitle(), patientResponse.getEmail(), patientResponse.getPhoneCell(), patientResponse.getOnline(), patientResponse.isSelf(), patientResponse.getNickname(), patientResponse.getAddress(), patientResponse.getCountryTitle(), patientResponse.getStateTitle(), patientResponse.getCityTitle());
    }

    public static final List<PatientEntity> asDatabase(List<PatientResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<PatientResponse> responses = list;
        // The list is presized to the input size, or to 10 for a non-Collection input. Each
        // response becomes one entity in the same order, and an empty list gives an empty result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (PatientResponse patientResponse : responses) {
            arrayList.add(new PatientEntity(patientResponse.getSlug(), patientResponse.getNationalId(), patientResponse.getAvatar(), patientResponse.getFirstName(), patientResponse.getLastName(), patientResponse.getBirthday(), patientResponse.getGenderTitle(), patientResponse.getEmail(), patientResponse.getPhoneCell(), patientResponse.getOnline(), patientResponse.isSelf(), patientResponse.getNickname(), patientResponse.getAddress(), patientResponse.getCountryTitle(), patientResponse.getStateTitle(), patientResponse.getCityTitle()));
        }
        return arrayList;
    }

    public static final List<Patient> asDomain(List<PatientResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<PatientResponse> responses = list;
        // Inlined copy of the single asDomain, so a change to any one of these four mappers must
        // be repeated in the other three.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (PatientResponse patientResponse : responses) {
            arrayList.add(new Patient(patientResponse.getSlug(), patientResponse.getNationalId(), patientResponse.getAvatar(), patientResponse.getFirstName(), patientResponse.getLastName(), patientResponse.getBirthday(), patientResponse.getGenderTitle(), patientResponse.getEmail(), patientResponse.getPhoneCell(), patientResponse.getOnline(), patientResponse.isSelf(), patientResponse.getNickname(), patientResponse.getAddress(), patientResponse.getCountryTitle(), patientResponse.getStateTitle(), patientResponse.getCityTitle()));
        }
        return arrayList;
    }
}
