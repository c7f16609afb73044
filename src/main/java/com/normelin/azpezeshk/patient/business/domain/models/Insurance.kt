/*
 * Holds an insurance id with an optional price, formats the price through splitNumber, and parcels
 * both fields by hand.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Insurance(val insuranceId: Int, val insurancePrice: Float? = 0F) : BaseModel(), Parcelable {
    fun insurancePrice(): String {
        return splitNumber(insurancePrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Insurance> = object : Parcelable.Creator<Insurance> {
            override fun createFromParcel(source: Parcel): Insurance {
                // Reads the id, then a presence flag; a 0 flag restores a null price rather than
                // the 0F default.
                return Insurance(
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readFloat()
                )
            }

            override fun newArray(size: Int): Array<Insurance?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(insuranceId)
        // createFromParcel checks this flag before it reads the float, so the two must stay in
        // step.
        if (insurancePrice == null) writeInt(0) else {
            writeInt(1)
            writeFloat(insurancePrice)
        }
    }
}
