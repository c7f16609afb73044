/*
 * Models one visit record read from JSON, bundling the visit with its doctor, patient, drug store
 * and payment parts.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

import com.google.gson.annotations.SerializedName
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.DoctorResponse
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientResponse

/**
 * The JSON keys visitInfo, doctorInfo and patientInfo fill visit, doctor and patient, and parts
 * not given default to null.
 */
data class VisitContentResponse (
    val id: Int? = 0,
    val createTime: String? = "",
    @SerializedName("visitInfo")
    val visit: VisitResponse? = null,
    @SerializedName("doctorInfo")
    val doctor: DoctorResponse? = null,
    @SerializedName("patientInfo")
    val patient: PatientResponse? = null,
    val drugStore: DrugStoreResponse? = null,
    val payment: PaymentResponse? = null,
)
