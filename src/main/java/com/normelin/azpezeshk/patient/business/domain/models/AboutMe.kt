/*
 * Holds two optional profile texts and makes them Parcelable by hand.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AboutMe(
    val aboutMe: String? = "",
    val advice: String? = "",
):BaseModel(),Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel must read them in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        parcel.writeString(advice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutMe> {
        override fun createFromParcel(parcel: Parcel): AboutMe {
            // readString returns null for a written null, so null fields survive the round trip.
            return AboutMe(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AboutMe?> {
            return arrayOfNulls(size)
        }
    }


}
