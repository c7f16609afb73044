/*
 * Holds one visit record read by Gson from JSON. Each property is bound to its JSON key through
 * @SerializedName and marked @Expose. Only visitSlug, read from "id", has no default. The two
 * prices default to 0 and every other field defaults to null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so a parsed instance can be changed in place. externalPrescribe holds a
 * nested ExternalPrescribeResponse, whose fields come from the inner JSON object under
 * "externalprescribe".
 */
data class ActiveVisitResponse(

    @SerializedName("id")
    @Expose
    var visitSlug: Int,
    @SerializedName("doctor")
    @Expose
    var doctorSlug: String? = null,
    @SerializedName("patient")
    @Expose
    var patientSlug: String? = null,
    @SerializedName("illness")
    @Expose
    var illness: String? = null,
    @SerializedName("visit_price")
    @Expose
    var visitPrice: Float = 0F,
    @SerializedName("voucher_price")
    @Expose
    var voucherPrice: Float = 0F,
    @SerializedName("type")
    @Expose
    var visitType: VisitTypes? = null,
    @SerializedName("refills")
    @Expose
    var refills: Boolean? = null,
    @SerializedName("externalprescribe")
    @Expose
    var externalPrescribe: ExternalPrescribeResponse? = null,
    @SerializedName("status")
    @Expose
    var status: VisitStatus? = null,
    @SerializedName("time_updated")
    @Expose
    var timeUpdated: String? = null,
    @SerializedName("time_created")
    @Expose
    var timeCreated: String? = null,
    @SerializedName("doctor_name")
    @Expose
    var doctorName: String? = null,
    @SerializedName("doctor_avatar")
    @Expose
    var doctorAvatar: String? = null,
    @SerializedName("patient_name")
    @Expose
    var patientName: String? = null,
    @SerializedName("patient_avatar")
    @Expose
    var patientAvatar: String? = null,
)
