/*
 * Carries a status and an otp as two nullable strings and parcels them by hand. writeToParcel
 * writes status then otp, and CREATOR reads them back in that order, so adding a field means
 * changing both places.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Otp(
    val status: String? = null,
    val otp: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Otp> {
        override fun createFromParcel(parcel: Parcel): Otp {
            return Otp(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Otp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.status)
        out.writeString(this.otp)
    }

}
