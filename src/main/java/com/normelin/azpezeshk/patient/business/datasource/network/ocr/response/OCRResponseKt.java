/*
 * Turns OCR responses into Ocr domain objects, singly or as a list, and nests the lab-result
 * conversion from LabResultResponseKt inside each one.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.Ocr;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OCRResponseKt {
    public static final Ocr asDomain(OCRResponse ocrResponse) {
        Intrinsics.checkNotNullParameter(ocrResponse, "<this>");
        String slug = ocrResponse.getSlug();
        String image = ocrResponse.getImage();
        String user = ocrResponse.getUser();
        LabResultResponse labResult = ocrResponse.getLabResult();
        // The third Ocr argument is always null. A missing lab result stays null and a present one
        // is converted, while status and both timestamps are copied as they are.
        return new Ocr(slug, image, null, user, labResult == null ? null : LabResultResponseKt.asDomain(labResult), ocrResponse.getStatus(), ocrResponse.getTimeCreated(), ocrResponse.getTimeUpdated());
    }

    public static final List<Ocr> asDomain(List<OCRResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<OCRResponse> responses = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (OCRResponse ocrResponse : responses) {
            LabResultResponse labResult = ocrResponse.getLabResult();
            // Duplicates the single-item construction inline and produces one Ocr per response in
            // input order, so the two paths must be kept identical.
            arrayList.add(new Ocr(ocrResponse.getSlug(), ocrResponse.getImage(), null, ocrResponse.getUser(), labResult == null ? null : LabResultResponseKt.asDomain(labResult), ocrResponse.getStatus(), ocrResponse.getTimeCreated(), ocrResponse.getTimeUpdated()));
        }
        return arrayList;
    }
}
