/*
 * Holds a question-and-answer pair as a Parcelable data class. writeToParcel writes the question
 * and then the answer as strings, and the Parcel constructor reads them back in that order;
 * CREATOR uses that constructor to rebuild instances. Either string may be null.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class GenericFaq(
    val question: String? = null,
    val answer: String? = null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericFaq> {
        override fun createFromParcel(parcel: Parcel): GenericFaq {
            return GenericFaq(parcel)
        }

        override fun newArray(size: Int): Array<GenericFaq?> {
            return arrayOfNulls(size)
        }
    }
}
