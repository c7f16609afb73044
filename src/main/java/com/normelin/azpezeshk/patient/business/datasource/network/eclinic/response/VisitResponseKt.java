/*
 * Converts a network visit response into a cache entity or a domain visit. The response already
 * holds domain types for the external prescription, the other data and the patient media files.
 * The cache path turns each of these into its entity form through its own helper, and the domain
 * path passes them through unconverted. Scalar fields such as slugs, prices, times, type and
 * status are copied in both paths.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.collections.ArraysKt;

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ExternalPrescribeEntity;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ExternalPrescribeEntityKt;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.MediaFileEntity;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.MediaFileEntityKt;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.OtherEntity;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.OtherEntityKt;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitEntity;
import com.normelin.azpezeshk.patient.business.domain.models.ExternalPrescribe;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.business.domain.models.Other;
import com.normelin.azpezeshk.patient.business.domain.models.Visit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VisitResponseKt {
    /**
     * VisitEntity takes visit type before status, but Visit in asDomain takes status before type.
     * Argument positions therefore differ between the two constructors and must not be copied
     * across.
     */
    public static final VisitEntity asDatabase(VisitResponse visitResponse) {
        Intrinsics.checkNotNullParameter(visitResponse, "<this>");
        String doctorSlug = visitResponse.getDoctorSlug();
        ExternalPrescribe externalPrescribe = visitResponse.getExternalPrescribe();
        // Stays null unless the response has a media list and the helper returns a non-null array.
        List mediaFileEntities = null;
        ExternalPrescribeEntity asDataBase = externalPrescribe != null ? ExternalPrescribeEntityKt.asDataBase(externalPrescribe) : null;
        String illness = visitResponse.getIllness();
        Other other = visitResponse.getOther();
        OtherEntity asDatabase = other != null ? OtherEntityKt.asDatabase(other) : null;
        String patientSlug = visitResponse.getPatientSlug();
        List<MediaFile> patientMediaFiles = visitResponse.getPatientMediaFiles();
        if (patientMediaFiles != null) {
            // The helper yields an array, and toMutableList turns it into a new mutable list, so
            // the entity receives a list rather than the array.
            MediaFileEntity[] entities = MediaFileEntityKt.asDatabase(patientMediaFiles);
            if (entities != null) {
                mediaFileEntities = ArraysKt.toMutableList(entities);
            }
        }
        // Visit type and status are copied as the domain form keeps them.
        return new VisitEntity(doctorSlug, asDataBase, illness, asDatabase, patientSlug, mediaFileEntities, visitResponse.getVisitType(), visitResponse.getStatus(), visitResponse.getTimeCreated(), visitResponse.getTimeUpdated(), visitResponse.getVisitPrice(), visitResponse.getVisitSlug(), visitResponse.getVoucherPrice());
    }

    public static final Visit asDomain(VisitResponse visitResponse) {
        Intrinsics.checkNotNullParameter(visitResponse, "<this>");
        // Only the receiver null check guards this path; nested values are forwarded exactly as
        // the response getters return them, nulls included.
        return new Visit(visitResponse.getDoctorSlug(), visitResponse.getExternalPrescribe(), visitResponse.getIllness(), visitResponse.getOther(), visitResponse.getPatientSlug(), visitResponse.getStatus(), visitResponse.getVisitType(), visitResponse.getPatientMediaFiles(), visitResponse.getTimeCreated(), visitResponse.getTimeUpdated(), visitResponse.getVisitPrice(), visitResponse.getVisitSlug(), visitResponse.getVoucherPrice());
    }
}
