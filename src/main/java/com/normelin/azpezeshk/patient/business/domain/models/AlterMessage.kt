/*
 * Carries a room status and a slug between components as a Parcelable, writing the nullable status
 * as a 0/1 flag followed by its constant name, and then the slug as an int; createFromParcel reads
 * them back in that same order.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.RoomStatus

data class AlterMessage(
    val status: RoomStatus? = null,
    val slug : Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeInt(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlterMessage> {
        /**
         * valueOf throws if the stored name matches no RoomStatus constant.
         */
        override fun createFromParcel(parcel: Parcel): AlterMessage {
            return AlterMessage(
                if (parcel.readInt() == 0) null else RoomStatus.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AlterMessage?> {
            return arrayOfNulls(size)
        }
    }
}
