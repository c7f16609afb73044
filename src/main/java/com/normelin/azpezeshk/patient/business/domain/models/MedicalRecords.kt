/*
 * Wraps a nullable list of strings so it can be passed as a Parcelable. writeStringList writes the
 * list and createStringArrayList rebuilds it, and this pair keeps a null list as null.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class MedicalRecords(
    val medicalRecords: List<String>? = null

) : Parcelable {    companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MedicalRecords> {
        override fun createFromParcel(parcel: Parcel): MedicalRecords {
            return MedicalRecords(
                parcel.createStringArrayList()
            )
        }
        override fun newArray(size: Int): Array<MedicalRecords?> {
            return arrayOfNulls(size)
        }
    }
}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(medicalRecords)
    }

    override fun describeContents(): Int {
        return 0
    }
}
