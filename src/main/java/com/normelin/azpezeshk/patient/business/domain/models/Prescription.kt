/*
 * Packs six nullable text fields, a slug, a sign-later flag and an optional list of MediaFile
 * objects into a Parcel, and rebuilds them through CREATOR and the private Parcel constructor.
 * writeToParcel and that constructor share one layout: the seven strings come first, then a
 * presence int plus a value for signLater. After that comes a presence int, a count and each
 * MediaFile's own parcel data. hastFile reports whether a list is attached.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Prescription(
    val mainComplaint: String? = "",
    val illnessHistory: String? = "",
    val doctorDiagnosis: String? = "",
    val doctorOrder: String? = "",
    val recommendations: String? = "",
    val medicationOther: String? = "",
    val prescriptionSlug: String = "",
    val signLater: Boolean? = false,
    val file: List<MediaFile>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prescription> = object : Parcelable.Creator<Prescription> {
            override fun createFromParcel(parcel: Parcel): Prescription = Prescription(parcel)
            override fun newArray(size: Int): Array<Prescription?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        mainComplaint = parcel.readString(),
        illnessHistory = parcel.readString(),
        doctorDiagnosis = parcel.readString(),
        doctorOrder = parcel.readString(),
        recommendations = parcel.readString(),
        medicationOther = parcel.readString(),
        prescriptionSlug = parcel.readString()!!,
        signLater = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        file = if (parcel.readInt() != 0) {
            // The count comes before the elements. Each element is read with MediaFile.CREATOR
            // because writeToParcel writes no class name, and a count of zero gives an empty list,
            // not null.
            parcel.run {
                val len = readInt()
                val list = ArrayList<MediaFile>(len)
                for (i in 0 until len) {
                    list.add(MediaFile.CREATOR.createFromParcel(this))
                }
                list
            }
        } else {
            null
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mainComplaint)
        out.writeString(illnessHistory)
        out.writeString(doctorDiagnosis)
        out.writeString(doctorOrder)
        out.writeString(recommendations)
        out.writeString(medicationOther)
        out.writeString(prescriptionSlug)
        // A leading 0 marks null. Otherwise a second int carries the value, so true goes out as
        // 1,1 and false as 1,0, matching the constructor's two reads.
        signLater.let {
            if (it == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        if (file == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(file.size)
            file.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This is also true for an empty list, since only null counts as having no file.
     */
    fun hastFile(): Boolean = file != null

}
