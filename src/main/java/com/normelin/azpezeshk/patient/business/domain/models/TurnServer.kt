/*
 * Pairs an optional Turn and an optional Stun and parcels each one behind a 0/1 flag. It hands
 * their contents to their own writeToParcel and createFromParcel, so the nested layouts stay in
 * step.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TurnServer(
	val turn: Turn? = null,
	val stun: Stun? = null
):Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		if (turn==null) out.writeInt(0) else{
			out.writeInt(1)
			turn.writeToParcel(out,flags)
		}
		if (stun==null) out.writeInt(0) else{
			out.writeInt(1)
			stun.writeToParcel(out,flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<TurnServer> {
		override fun createFromParcel(parcel: Parcel): TurnServer {
			// Each flag is read just before its nested object, turn before stun, mirroring
			// writeToParcel; a 0 means nothing else was written for that field.
			return TurnServer(
				if (parcel.readInt() == 0 ) null else Turn.createFromParcel(parcel),
				if (parcel.readInt() == 0 ) null else Stun.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<TurnServer?> {
			return arrayOfNulls(size)
		}
	}
}
