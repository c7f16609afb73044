/*
 * Converts an uploaded-file response into a MediaFile by copying its title, size, slug and URL;
 * the first constructor argument is always -1 and the last is always null, so neither comes from
 * the response.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.media;

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

import kotlin.jvm.internal.Intrinsics;

public final class VisitFileResponseKt {
    public static final MediaFile asDomain(VisitFileResponse visitFileResponse) {
        Intrinsics.checkNotNullParameter(visitFileResponse, "<this>");
        return new MediaFile(-1, visitFileResponse.getTitle(), visitFileResponse.getFileSize(), visitFileResponse.getFileSlug(), visitFileResponse.getUrl(), null);
    }
}
