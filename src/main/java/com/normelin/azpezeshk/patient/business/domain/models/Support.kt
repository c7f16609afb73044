/*
 * Carries two optional lists of GenericSupport and parcels them by handing each item to
 * GenericSupport's own writeToParcel and createFromParcel. Each list goes into the parcel as a
 * flag, then a size, then its items. createFromParcel must consume that sequence in the same
 * order, about first and then call, or every later read shifts.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Support(
	val about: List<GenericSupport>? = null,
	val call: List<GenericSupport>? = null,
):Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// each list is preceded by a presence flag: 0 for null, 1 followed by size and items
		if(about == null)
			out.writeInt(0)
		else{
			out.writeInt(1)
			out.writeInt(about.size)
			about.forEach {
				it.writeToParcel(out,flags)
			}
		}

		if(call == null)
			out.writeInt(0)
		else{
			out.writeInt(1)
			out.writeInt(call.size)
			call.forEach {
				it.writeToParcel(out,flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<Support> {
		override fun createFromParcel(parcel: Parcel): Support {
			// Example: about = [a, b] is written as 1, 2, a, b, so reading flag 1 and size 2 runs
			// repeat twice. An empty list writes 1, 0 and comes back empty, not null.
			val list1 = if (parcel.readInt() == 0) null else {
				ArrayList<GenericSupport>().apply {
					repeat(parcel.readInt()){
						add(GenericSupport.createFromParcel(parcel))
					}
				}
			}
			// This runs only after list1 has consumed all of its entries, so the parcel is
			// positioned at call's flag.
			val list2 = if (parcel.readInt() == 0) null else {
				ArrayList<GenericSupport>().apply {
					repeat(parcel.readInt()){
						add(GenericSupport.createFromParcel(parcel))
					}
				}
			}

			return Support(list1,list2)
		}

		override fun newArray(size: Int): Array<Support?> {
			return arrayOfNulls(size)
		}
	}
}
