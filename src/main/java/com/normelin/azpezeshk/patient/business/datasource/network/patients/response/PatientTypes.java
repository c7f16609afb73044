/*
 * Gson reads the JSON strings "pet" and "human" into these two constants.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response;

import com.google.gson.annotations.SerializedName;

public enum PatientTypes {
    @SerializedName("pet")
    PET,
    @SerializedName("human")
    HUMAN
}
