/*
 * Holds a pet type's slug and title and parcels them as two strings, slug first. The private
 * Parcel constructor must read them in that same order, and Android rebuilds instances through
 * CREATOR.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PetType(
    var slug: String,
    var title: String
) : BaseModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetType> = object : Parcelable.Creator<PetType> {
            override fun createFromParcel(parcel: Parcel): PetType = PetType(parcel)
            override fun newArray(size: Int): Array<PetType?> = arrayOfNulls(size)
        }
    }

    /**
     * The non-null assertions rely on both fields being non-null, so writeToParcel never writes a
     * null for either.
     */
    private constructor(parcel: Parcel) : this(
        slug = parcel.readString()!!,
        title = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(slug)
        writeString(title)
    }

    override fun describeContents(): Int = 0
}
