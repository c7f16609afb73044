/*
 * Lab result conditions that Gson reads and writes as the JSON strings given in each
 * SerializedName annotation.
 */
package com.normelin.azpezeshk.patient.business.domain.util;

import com.google.gson.annotations.SerializedName;

public enum LabConditions {

    @SerializedName("good")
    GOOD("good"),
    @SerializedName("bad")
    BAD("bad"),
    @SerializedName("attention")
    ATTENTION("attention"),
    /**
     * The JSON value "-" maps to NORMAL, and getType returns the same text.
     */
    @SerializedName("-")
    NORMAL("-");
    private final String type;

    LabConditions(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
