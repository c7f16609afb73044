/*
 * Holds a start value and an optional end value as strings, extends BaseModel, and parcels both in
 * start-then-end order.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
data class Schedule(
	val start: String = "",
	val end: String? = ""
) :BaseModel(), Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(start)
		out.writeString(end)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Schedule> = object : Parcelable.Creator<Schedule> {
			override fun createFromParcel(parcel: Parcel): Schedule {
				// start is non-nullable, so it is written as a non-null string and asserted with
				// !! on reading. end may come back null.
				return Schedule(parcel.readString()!!, parcel.readString())
			}

			override fun newArray(size: Int): Array<Schedule?> {
				return arrayOfNulls(size)
			}
		}
	}
}
