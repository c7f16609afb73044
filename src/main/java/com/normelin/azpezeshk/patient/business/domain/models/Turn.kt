/*
 * Holds three nullable strings and writes them to a Parcel in url, user, password order.
 * createFromParcel reads them by position, so the constructor argument order must match that write
 * order.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Turn(
	val url: String? = "",
	val user: String? = "",
	val password: String? = ""
):Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The order of these writes defines the parcel layout that createFromParcel reads back.
		out.apply {
			writeString(url)
			writeString(user)
			writeString(password)

		}
	}

	companion object CREATOR : Parcelable.Creator<Turn> {
		override fun createFromParcel(parcel: Parcel): Turn {
			return Turn(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Turn?> {
			return arrayOfNulls(size)
		}
	}
}
