/*
 * Holds one schedule entry as three strings and flattens it to and from an Android Parcel.
 * createFromParcel reads the strings back by position, so its argument order has to match the
 * write order in writeToParcel.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ScheduleDay(
	val day: String = "",
	val dayName: String? = "",
	val times: String? = "",
):BaseModel(),Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(day)
		out.writeString(dayName)
		out.writeString(times)
	}

	companion object CREATOR : Parcelable.Creator<ScheduleDay> {
		override fun createFromParcel(parcel: Parcel): ScheduleDay {
			// The first string is forced non-null with !!, so a parcel holding null in the day
			// slot throws here.
			return ScheduleDay(
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ScheduleDay?> {
			return arrayOfNulls(size)
		}
	}
}
