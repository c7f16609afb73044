/*
 * Carries a notification's title, message and creation time across Parcel boundaries with a
 * hand-written Parcelable implementation.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    val title: String? = "",
    val message: String? = "",
    val timeCreated: String? = ""
) : BaseModel(), Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; changing either order
     * would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(timeCreated)
    }

    /**
     * Passes the raw string to date(); a null timeCreated yields null.
     */
    fun timeCreated() = timeCreated?.run {
        date(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
