/*
 * Carries a medical major's slug, title, optional image and a count, and flattens itself into a
 * Parcel in field order. CREATOR reads the same four values back in that order.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class MajorDoctor(
    var majorSlug: String,
    var majorTitle: String,
    var image: String? = "",
    var count:Int = 0
) : BaseModel(), Parcelable {

    /**
     * count goes last as an int, so the reader must consume the three strings first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(majorSlug)
        parcel.writeString(majorTitle)
        parcel.writeString(image)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MajorDoctor> {
        override fun createFromParcel(parcel: Parcel): MajorDoctor {
            // The !! calls succeed because majorSlug and majorTitle are non-null and always
            // written as strings. image may come back null.
            return MajorDoctor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MajorDoctor?> {
            return arrayOfNulls(size)
        }
    }
}
