/*
 * Describes a chat room between a sender and a receiver: slugs, names, avatars, description,
 * creation time, room type and status. It is parcelled by hand. Each enum is written as its
 * constant name behind a 0/1 presence flag, and createFromParcel reads back the same sequence.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.RoomStatus
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.RoomTypes

@Suppress("unused")
data class RoomInfo(
	val slug: String? = "",
	val senderSlug: String?  = "",
	val receiverSlug: String?  = "",
	val description: String? = "",
	val type: RoomTypes? = null,
	val status: RoomStatus? = null,
	val timeCreated: String? = "",
	val senderName: String? = "",
	val senderAvatar: String?= "",
	val receiverName: String?= "",
	val receiverAvatar: String? = ""
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(slug)
		out.writeString(senderSlug)
		out.writeString(receiverSlug)
		out.writeString(description)
		// Flag 0 means null with no string after it. Flag 1 is followed by the enum name. valueOf
		// on the reading side throws IllegalArgumentException if the name matches no constant.
		if (type == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeString(type.name)
		}
		if (status == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeString(status.name)
		}
		out.writeString(timeCreated)
		out.writeString(senderName)
		out.writeString(senderAvatar)
		out.writeString(receiverName)
		out.writeString(receiverAvatar)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RoomInfo> = object : Parcelable.Creator<RoomInfo> {
			override fun createFromParcel(parcel: Parcel): RoomInfo {
				// Arguments are read in exactly the write order. For example, for type, flag 1 is
				// followed by one string read, while flag 0 reads nothing more before status.
				return RoomInfo(
					slug = parcel.readString(),
					senderSlug = parcel.readString(),
					receiverSlug = parcel.readString(),
					description = parcel.readString(),
					type = if (parcel.readInt() == 0) null else RoomTypes.valueOf(parcel.readString()!!),
					status = if (parcel.readInt() == 0) null else RoomStatus.valueOf(parcel.readString()!!),
					timeCreated = parcel.readString(),
					senderName = parcel.readString(),
					senderAvatar = parcel.readString(),
					receiverName = parcel.readString(),
					receiverAvatar = parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<RoomInfo?> {
				return arrayOfNulls(size)
			}
		}
	}
}
