/*
 * Holds a medical item with a slug, a title and a nullable yes/no value as a Parcelable data
 * class. The Parcel constructor reads fields in the order writeToParcel writes them, and CREATOR
 * rebuilds instances through it.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class GenericMedical(
    val slug: String? = "",
    val title: String? = "",
    var value: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(title)
        // A null value is written as a single 0. A non-null value is written as 1 followed by 1
        // for true or 0 for false, so false round-trips as 1, 0.
        if (value == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (value!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericMedical> {
        override fun createFromParcel(parcel: Parcel): GenericMedical {
            return GenericMedical(parcel)
        }

        override fun newArray(size: Int): Array<GenericMedical?> {
            return arrayOfNulls(size)
        }
    }
}
