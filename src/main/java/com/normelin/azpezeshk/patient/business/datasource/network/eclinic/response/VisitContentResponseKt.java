/*
 * Maps a network visit-content response into either a cache entity or a domain model, in single
 * and list forms. Each nested part (visit, doctor, patient, drug store and payment) is converted
 * by its own mapper only when present; otherwise it is left null. The cache form stamps the
 * current time in seconds, and the domain form carries the response id and no timestamp. The list
 * forms rebuild each object inline instead of calling the single forms, so a change to one
 * constructor call must be repeated in its list twin.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitContentEntity;
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.DoctorResponseKt;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientResponseKt;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VisitContentResponseKt {
    /**
     * Passes 0 in place of the response id. The last argument is the wall-clock time in whole
     * seconds, made by integer division that truncates, so 12345 ms becomes 12.
     */
    public static final VisitContentEntity asDatabase(VisitContentResponse visitContentResponse) {
        // Rejects a null receiver with an exception before any getter is called.
        Intrinsics.checkNotNullParameter(visitContentResponse, "<this>");
        return new VisitContentEntity(0, visitContentResponse.getCreateTime(), visitContentResponse.getVisit() != null ? VisitResponseKt.asDatabase(visitContentResponse.getVisit()) : null, visitContentResponse.getDoctor() != null ? DoctorResponseKt.asDatabase(visitContentResponse.getDoctor()) : null, visitContentResponse.getPatient() != null ? PatientResponseKt.asDatabase(visitContentResponse.getPatient()) : null, visitContentResponse.getDrugStore() != null ? DrugStoreResponseKt.asDatabase(visitContentResponse.getDrugStore()) : null, visitContentResponse.getPayment() != null ? PaymentResponseKt.asDatabase(visitContentResponse.getPayment()) : null, System.currentTimeMillis() / 1000);
    }

    /**
     * Unlike the cache form, keeps the response id and takes no timestamp. Each nested getter is
     * read twice, once for the null test and once for the conversion.
     */
    public static final VisitContent asDomain(VisitContentResponse visitContentResponse) {
        Intrinsics.checkNotNullParameter(visitContentResponse, "<this>");
        return new VisitContent(visitContentResponse.getId(), visitContentResponse.getCreateTime(), visitContentResponse.getVisit() != null ? VisitResponseKt.asDomain(visitContentResponse.getVisit()) : null, visitContentResponse.getDoctor() != null ? DoctorResponseKt.asDomain(visitContentResponse.getDoctor()) : null, visitContentResponse.getPatient() != null ? PatientResponseKt.asDomain(visitContentResponse.getPatient()) : null, visitContentResponse.getDrugStore() != null ? DrugStoreResponseKt.asDomain(visitContentResponse.getDrugStore()) : null, visitContentResponse.getPayment() != null ? PaymentResponseKt.asDomain(visitContentResponse.getPayment()) : null);
    }

    /**
     * List form of the cache conversion. Like the single form, it gives no id and keeps the
     * create time of each response.
     */
    public static final List<VisitContentEntity> asDatabase(List<VisitContentResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // For a List, collectionSizeOrDefault returns its size, so the result is sized exactly;
        // the 10 applies only to iterables that are not collections. An empty input gives an empty
        // list.
        ArrayList<VisitContentEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (VisitContentResponse visitContentResponse : list) {
            // The clock is read again for each element, so entities built in one call can differ
            // by a second if the loop crosses a second boundary.
            arrayList.add(new VisitContentEntity(0, visitContentResponse.getCreateTime(), visitContentResponse.getVisit() != null ? VisitResponseKt.asDatabase(visitContentResponse.getVisit()) : null, visitContentResponse.getDoctor() != null ? DoctorResponseKt.asDatabase(visitContentResponse.getDoctor()) : null, visitContentResponse.getPatient() != null ? PatientResponseKt.asDatabase(visitContentResponse.getPatient()) : null, visitContentResponse.getDrugStore() != null ? DrugStoreResponseKt.asDatabase(visitContentResponse.getDrugStore()) : null, visitContentResponse.getPayment() != null ? PaymentResponseKt.asDatabase(visitContentResponse.getPayment()) : null, System.currentTimeMillis() / 1000));
        }
        return arrayList;
    }

    /**
     * List form of the domain conversion; the create time is kept here, as in the
     * single form.
     */
    public static final List<VisitContent> asDomain(List<VisitContentResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Output keeps input order, with one domain object per response; duplicate responses stay
        // as separate entries.
        ArrayList<VisitContent> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (VisitContentResponse visitContentResponse : list) {
            arrayList.add(new VisitContent(visitContentResponse.getId(), visitContentResponse.getCreateTime(), visitContentResponse.getVisit() != null ? VisitResponseKt.asDomain(visitContentResponse.getVisit()) : null, visitContentResponse.getDoctor() != null ? DoctorResponseKt.asDomain(visitContentResponse.getDoctor()) : null, visitContentResponse.getPatient() != null ? PatientResponseKt.asDomain(visitContentResponse.getPatient()) : null, visitContentResponse.getDrugStore() != null ? DrugStoreResponseKt.asDomain(visitContentResponse.getDrugStore()) : null, visitContentResponse.getPayment() != null ? PaymentResponseKt.asDomain(visitContentResponse.getPayment()) : null));
        }
        return arrayList;
    }
}
