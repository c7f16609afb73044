/*
 * Parses a string into an InsuranceTypes constant by exact name match.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceTypesKt {
    public static final InsuranceTypes getInsuranceFromValue(String value) {
        // Compares the value with each constant's name in turn. Null or any unmatched string falls
        // through to default_, and so does "Salamat" with a capital letter, because the match is
        // case-sensitive.
        return Intrinsics.areEqual(value, InsuranceTypes.salamat.name()) ? InsuranceTypes.salamat : Intrinsics.areEqual(value, InsuranceTypes.tamin.name()) ? InsuranceTypes.tamin : Intrinsics.areEqual(value, InsuranceTypes.khadamat.name()) ? InsuranceTypes.khadamat : Intrinsics.areEqual(value, InsuranceTypes.iran.name()) ? InsuranceTypes.iran : Intrinsics.areEqual(value, InsuranceTypes.default_.name()) ? InsuranceTypes.default_ : InsuranceTypes.default_;
    }
}
