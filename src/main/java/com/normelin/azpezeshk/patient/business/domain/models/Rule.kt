/*
 * Wraps a single optional description and parcels it as one string. @JvmOverloads gives Java
 * callers a no-argument constructor that defaults desc to an empty string.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
data class Rule @JvmOverloads constructor(
    val desc: String? =""
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(desc)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Rule> = object : Parcelable.Creator<Rule> {
			override fun createFromParcel(parcel: Parcel): Rule {
				// A null desc that was written comes back as null, because readString returns what
				// writeString stored.
				return Rule(parcel.readString())
			}

			override fun newArray(size: Int): Array<Rule?> {
				return arrayOfNulls(size)
			}
		}
	}
}
