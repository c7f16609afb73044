/*
 * Converts media file responses into cache entities or domain MediaFile models, singly or by list,
 * copying title, file size, file slug and URL.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.MediaFileEntity;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

import java.util.ArrayList;
import java.util.List;

public final class MediaFileResponseKt {
    public static final MediaFileEntity asDatabase(MediaFileResponse response) {
        // Each entity gets zero and -1 as its first two arguments, which are set here rather than
        // read from the response.
        return new MediaFileEntity(0, -1, response.getTitle(), response.getFileSize(), response.getFileSlug(), response.getUrl());
    }

    public static final MediaFile asDomain(MediaFileResponse response) {
        // Each domain file gets -1 in its first slot and null in its last; nothing from the
        // response fills either one.
        return new MediaFile(-1, response.getTitle(), response.getFileSize(), response.getFileSlug(), response.getUrl(), null);
    }

    public static final List<MediaFileEntity> asDatabase(List<MediaFileResponse> list) {
        // Capacity follows the input's size, or ten for a non-Collection input.
        ArrayList<MediaFileEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MediaFileResponse it : list) {
            result.add(new MediaFileEntity(0, -1, it.getTitle(), it.getFileSize(), it.getFileSlug(), it.getUrl()));
        }
        return result;
    }

    public static final List<MediaFile> asDomain(List<MediaFileResponse> list) {
        ArrayList<MediaFile> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MediaFileResponse it : list) {
            result.add(new MediaFile(-1, it.getTitle(), it.getFileSize(), it.getFileSlug(), it.getUrl(), null));
        }
        return result;
    }
}
