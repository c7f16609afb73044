/*
 * Gson fills this list of strings from the JSON key fullFill, not medicalRecords.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

import com.google.gson.annotations.SerializedName

data class MedicalRecordsResponse(
    @SerializedName("fullFill")
    val medicalRecords: List<String>? = null
)
