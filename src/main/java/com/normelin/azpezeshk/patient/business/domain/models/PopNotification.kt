/*
 * Carries a pop-up notification's seven optional string fields and moves them through a Parcel as
 * seven strings in declaration order. CREATOR passes the Parcel to the private constructor, which
 * reads them back in that same order. timeCreated() gives callers a version of the raw creation
 * time passed through date().
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PopNotification(
    val slug: String? = "",
    val title: String? = "",
    val description: String? = "",
    val image: String? = "",
    val thumbnail: String? = "",
    val expire: String? = "",
    val timeCreated: String? = ""
) : BaseModel(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopNotification> =
            object : Parcelable.Creator<PopNotification> {
                override fun createFromParcel(parcel: Parcel): PopNotification =
                    PopNotification(parcel)

                override fun newArray(size: Int): Array<PopNotification?> = arrayOfNulls(size)
            }
    }

    /**
     * Reads must mirror writeToParcel one for one. Adding or reordering a field on only one side
     * shifts every later value, so the title string could end up in slug.
     */
    private constructor(parcel: Parcel) : this(
        slug = parcel.readString(),
        title = parcel.readString(),
        description = parcel.readString(),
        image = parcel.readString(),
        thumbnail = parcel.readString(),
        expire = parcel.readString(),
        timeCreated = parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(slug)
        out.writeString(title)
        out.writeString(description)
        out.writeString(image)
        out.writeString(thumbnail)
        out.writeString(expire)
        out.writeString(timeCreated)
    }

    override fun describeContents(): Int = 0

    /**
     * Returns null without calling date when the stored timeCreated string is null. The plain
     * property still exposes the raw value.
     */
    fun timeCreated(): String? {
        return timeCreated?.let { date(it) }
    }

}
