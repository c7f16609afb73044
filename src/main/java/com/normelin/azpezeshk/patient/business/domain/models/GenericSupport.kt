/*
 * Holds a support entry with a title, description, icon string and optional support type and inner
 * type as a Parcelable data class. The three strings are written first, then each enum as a
 * presence int followed by its name. The Parcel constructor reads them back in that same order,
 * and CREATOR rebuilds instances through it.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.SupportInnerTypes
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.SupportTypes

data class GenericSupport(
    val title: String? = "",
    val description: String? = "",
    val icon: String? = "",
    val type: SupportTypes? = null,
    val innerType: SupportInnerTypes? = null,
) : Parcelable {
    /**
     * The enum names are converted back with valueOf, which throws IllegalArgumentException if a
     * stored name is not a constant of SupportTypes or SupportInnerTypes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SupportTypes.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else SupportInnerTypes.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(icon)
        // A null type is written as a single 0 with no name after it. This is why the constructor
        // reads the name only when the presence int is non-zero.
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (innerType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(innerType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericSupport> {
        override fun createFromParcel(parcel: Parcel): GenericSupport {
            return GenericSupport(parcel)
        }

        override fun newArray(size: Int): Array<GenericSupport?> {
            return arrayOfNulls(size)
        }
    }
}
