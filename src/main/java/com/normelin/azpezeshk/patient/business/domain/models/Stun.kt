/*
 * Wraps one nullable URL and parcels it as a single string entry, which createFromParcel reads
 * back; a null url comes back as null.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Stun(
	val url: String? = "",
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(url)
	}

	companion object CREATOR : Parcelable.Creator<Stun> {
		override fun createFromParcel(parcel: Parcel): Stun {
			return Stun(
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Stun?> {
			return arrayOfNulls(size)
		}
	}
}
