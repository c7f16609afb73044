/*
 * Notification kinds, each holding a lowercase string returned by getType. They carry no Gson
 * annotations.
 */
package com.normelin.azpezeshk.patient.business.domain.util;

public enum NotificationType {
    LIST("list"),
    LATEST("latest");

    private final String type;

    NotificationType(String type) {
        this.type = type;
    }
    public final String getType() {
        return this.type;
    }
}
