/*
 * Enumerates prescription statuses, each carrying a type string equal to its own constant name,
 * which getType returns.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

public enum PrescribeStatus {
    Done("Done"),
    Init("Init"),
    Error("Error");
    
    private final String type;

    PrescribeStatus(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

}
