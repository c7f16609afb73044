/*
 * Holds a patient profile whose type defaults to HUMAN and whose text fields default to empty
 * strings, and parcels it by hand. pType() picks the drawable for the type. writeToParcel and
 * CREATOR read and write fields in the same order, with a 0/1 flag before the enum's name.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes

data class Other(
    val pType: PatientTypes? = PatientTypes.HUMAN,
    val nationalId: String? = "",
    val fullName: String? = "",
    val avatar: String? = "",
    val birthday: String? = "",
    val genderSlug: String? = "",
    val slug: String = "",
    val language: String? = "",
    val genderTitle: String? = ""
) : BaseModel(), Parcelable {

    /**
     * Any value other than HUMAN, null included, gives the pet icon.
     */
    fun pType(): Int {
        if (pType == PatientTypes.HUMAN) return R.drawable.ic_human
        else return R.drawable.ic_pet
    }

    companion object CREATOR : Parcelable.Creator<Other> {
        override fun createFromParcel(parcel: Parcel): Other {
            // The arguments are positional, so their order must match both the constructor and
            // writeToParcel. The first int flag decides whether a type name follows.
            return Other(
                parcel.readInt().let { if (it == 0) null else PatientTypes.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Other?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.pType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(this.pType.name)
        }
        out.writeString(this.nationalId)
        out.writeString(this.fullName)
        out.writeString(this.avatar)
        out.writeString(this.birthday)
        out.writeString(this.genderSlug)
        // slug is non-null, and the reader relies on this when it reads it with !!.
        out.writeString(this.slug)
        out.writeString(this.language)
        out.writeString(this.genderTitle)
    }

}
