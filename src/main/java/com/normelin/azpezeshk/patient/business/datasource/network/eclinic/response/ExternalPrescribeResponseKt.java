/*
 * Maps external prescription responses to cache entities or domain models, singly or by list. Each
 * result carries the status and tracking code plus an optional attached file, which
 * MediaFileResponseKt converts into the matching entity or domain form.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ExternalPrescribeEntity;
import com.normelin.azpezeshk.patient.business.domain.models.ExternalPrescribe;

import java.util.ArrayList;
import java.util.List;

public final class ExternalPrescribeResponseKt {
    public static final ExternalPrescribeEntity asDatabase(ExternalPrescribeResponse response) {
        // The file is read once into a local so the null check and the conversion see the same
        // value.
        MediaFileResponse file = response.getFile();
        // A missing file stays null rather than failing; a present one becomes a MediaFileEntity
        // through the media file mapper.
        return new ExternalPrescribeEntity(file != null ? MediaFileResponseKt.asDatabase(file) : null, response.getStatus(), response.getTrackingCode());
    }

    public static final ExternalPrescribe asDomain(ExternalPrescribeResponse response) {
        MediaFileResponse file = response.getFile();
        // Here the file becomes a domain MediaFile instead, whose first value that mapper sets to
        // -1.
        return new ExternalPrescribe(file != null ? MediaFileResponseKt.asDomain(file) : null, response.getStatus(), response.getTrackingCode());
    }

    public static final List<ExternalPrescribeEntity> asDatabase(List<ExternalPrescribeResponse> list) {
        ArrayList<ExternalPrescribeEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ExternalPrescribeResponse it : list) {
            // Each element's file is null-checked on its own, so one missing file does not affect
            // the others.
            MediaFileResponse file = it.getFile();
            result.add(new ExternalPrescribeEntity(file != null ? MediaFileResponseKt.asDatabase(file) : null, it.getStatus(), it.getTrackingCode()));
        }
        return result;
    }

    public static final List<ExternalPrescribe> asDomain(List<ExternalPrescribeResponse> list) {
        ArrayList<ExternalPrescribe> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ExternalPrescribeResponse it : list) {
            MediaFileResponse file = it.getFile();
            result.add(new ExternalPrescribe(file != null ? MediaFileResponseKt.asDomain(file) : null, it.getStatus(), it.getTrackingCode()));
        }
        return result;
    }
}
