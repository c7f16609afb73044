/*
 * Copies an OCR upload response field by field into an UploadOCR, in getter order; the lab result
 * is passed through unchanged rather than converted as in OCRResponseKt.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.response;

import com.normelin.azpezeshk.patient.business.domain.models.UploadOCR;

import kotlin.jvm.internal.Intrinsics;

public final class UploadOCRResponseKt {
    public static final UploadOCR asDomain(UploadOCRResponse uploadOCRResponse) {
        Intrinsics.checkNotNullParameter(uploadOCRResponse, "<this>");
        return new UploadOCR(uploadOCRResponse.getSlug(), uploadOCRResponse.getImage(), uploadOCRResponse.getSpecialCondition(), uploadOCRResponse.getUser(), uploadOCRResponse.getLabResult(), uploadOCRResponse.getStatus(), uploadOCRResponse.getTimeCreated(), uploadOCRResponse.getTimeUpdated());
    }
}
