/*
 * Four visit kinds, each carrying a type string that matches its constant name, read through
 * getType.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

public enum VisitTypes {
    VideoCall("VideoCall"),
    VoiceCall("VoiceCall"),
    Chat("Chat"),
    InPerson("InPerson");
    
    private final String type;

    VisitTypes(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
