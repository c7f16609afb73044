/*
 * Carries a medical-history selection as a Parcelable: a nullable flag, two GenericMedical lists
 * and two string lists. writeToParcel and createFromParcel must handle the five fields in the same
 * order, because the Parcel holds only raw values. Before each nullable flag or GenericMedical
 * list, the writer puts a 0/1 presence int.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class MedicalRecord(
    val noItemsSelected: Boolean? = false,
    val medicationAllergies: List<GenericMedical>? = null,
    val customMedicationAllergies: List<String>? = null,
    val general: List<GenericMedical>? = null,
    val custom: List<String>? = null

) : Parcelable {    companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MedicalRecord> {
        override fun createFromParcel(parcel: Parcel): MedicalRecord {
            // Each argument reads ints in write order. For noItemsSelected, a leading 0 gives
            // null; otherwise the next int maps nonzero to true. For example, the ints 1,0 decode
            // to false.
            return MedicalRecord(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else {
                    // After the presence int comes the list size n, so n GenericMedical elements
                    // are read back one after another.
                    parcel.readInt().run {
                        List<GenericMedical>(this) { 
                            GenericMedical.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null
                else {
                    parcel.readInt().run {
                        List<GenericMedical>(this) {
                            GenericMedical.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MedicalRecord?> {
            return arrayOfNulls(size)
        }

    }
}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean has no direct Parcel writer, so a presence int comes before the
        // value.
        if (noItemsSelected == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(noItemsSelected) 1 else 0)
        }
        // A list is written as a presence int, then its size, then each element inline through its
        // own writeToParcel with no class name. That is why the reader calls
        // GenericMedical.CREATOR directly.
        if (medicationAllergies == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(medicationAllergies.size)
            for (genericMedical in medicationAllergies) {
                genericMedical.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(customMedicationAllergies)
        if (general == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(general.size)
            for (genericMedical in general) {
                genericMedical.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(custom)
    }

    override fun describeContents(): Int {
        return 0
    }
}
