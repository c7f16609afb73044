/*
 * OCR job states that Gson maps from the capitalised JSON strings "Pending", "Done" and "Failed".
 * getType returns the same text.
 */
package com.normelin.azpezeshk.patient.business.domain.util;

import com.google.gson.annotations.SerializedName;

public enum OCRResultTypes {

    @SerializedName("Pending")
    PENDING("Pending"),


    @SerializedName("Done")
    DONE("Done"),

    @SerializedName("Failed")
    FAILED("Failed");

    private final String type;

    OCRResultTypes(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
