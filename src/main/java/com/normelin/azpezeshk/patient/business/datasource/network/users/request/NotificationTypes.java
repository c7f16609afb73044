/*
 * Enum of notification kinds; Gson reads and writes each constant as its lowercase JSON string.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.request;

import com.google.gson.annotations.SerializedName;

public enum NotificationTypes {

    @SerializedName(value = "notify")
    NOTIFY,
    @SerializedName(value = "message")
    MESSAGE

}
