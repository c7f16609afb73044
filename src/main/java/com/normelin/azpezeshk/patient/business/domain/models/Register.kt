/*
 * Holds a first and last name and parcels them as two strings, first name then last name.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Register(
    val firstName: String,
    val lastName: String,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(firstName)
		out.writeString(lastName)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Register> = object : Parcelable.Creator<Register> {
			override fun createFromParcel(parcel: Parcel): Register {
				// Reads the names in the order writeToParcel wrote them. The !! assertions throw
				// if a null string sits in either slot.
				return Register(parcel.readString()!!, parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<Register?> {
				return arrayOfNulls(size)
			}
		}
	}
}
