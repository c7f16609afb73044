/*
 * Builds a LabResult from its hematology and hormone lists, converting each one through the list
 * mapper in LabFieldsResponseKt.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.response;

import com.normelin.azpezeshk.patient.business.domain.models.LabFields;
import com.normelin.azpezeshk.patient.business.domain.models.LabResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LabResultResponseKt {
    public static final LabResult asDomain(LabResultResponse labResultResponse) {
        List<LabFieldsResponse> hormones;
        Intrinsics.checkNotNullParameter(labResultResponse, "<this>");
        List<LabFieldsResponse> hematology = labResultResponse.getHematology();
        // A null section stays null rather than becoming an empty list, so callers can tell an
        // absent section from one with no entries; the hormones list on the next line follows the
        // same rule.
        List<LabFields> asDomain = hematology == null ? null : LabFieldsResponseKt.asDomain(hematology);
        return new LabResult(asDomain, (hormones = labResultResponse.getHormones()) == null ? null : LabFieldsResponseKt.asDomain(hormones));
    }
}
