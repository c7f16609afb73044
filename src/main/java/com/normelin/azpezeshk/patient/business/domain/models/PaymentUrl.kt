/*
 * Wraps one nullable url string as a Parcelable so it can be passed through Android parcels.
 * CREATOR hands the Parcel to the private constructor, which reads back the single string that
 * writeToParcel writes, null included.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentUrl(
    val url: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentUrl> = object : Parcelable.Creator<PaymentUrl> {
            override fun createFromParcel(parcel: Parcel): PaymentUrl = PaymentUrl(parcel)
            override fun newArray(size: Int): Array<PaymentUrl?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        url = parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    override fun describeContents(): Int = 0
}
