/*
 * Holds one media attachment's position, title, size, slug, url and local Uri, and passes it
 * between Android components as a Parcelable. writeToParcel writes the six fields in constructor
 * order and CREATOR reads them back in that same order. A Parcel stores no field names, so any new
 * field must go at the same place in both.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaFile(
    var position: Int = -1,
    var title: String? = null,
    var fileSize: String? = null,
    var fileSlug: String? = "",
    var url: String? = null,
    var uri: Uri? = null,
    ) : BaseModel(), Parcelable {


    /**
     * Gives true for a null or empty url and false for any non-empty one.
     */
    fun visibility(): Boolean {
        return url.isNullOrEmpty()
    }    
 companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MediaFile> {
        override fun createFromParcel(parcel: Parcel): MediaFile {
            return MediaFile(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(MediaFile::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MediaFile?> {
            return arrayOfNulls(size)
            }
        }
    }    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(title)
        parcel.writeString(fileSize)
        parcel.writeString(fileSlug)
        parcel.writeString(url)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
