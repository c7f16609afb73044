/*
 * Wraps an optional GenericFaq as a Parcelable. It writes an int flag, 0 for null and 1 for
 * present, then hands the body to GenericFaq's own writer and CREATOR. Both directions must keep
 * this flag-then-body order.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Faq(val GenericFaq: GenericFaq? = null) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Faq> {
            override fun createFromParcel(source: Parcel) =
                Faq(if (source.readInt() == 0) null else GenericFaq.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<Faq?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (GenericFaq == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            GenericFaq.writeToParcel(dest, flags)
        }
    }
}
