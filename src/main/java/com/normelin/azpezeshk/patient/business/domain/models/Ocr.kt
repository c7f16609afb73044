/*
 * Holds one OCR record with its lab result and processing status, and lets it travel between
 * Android components as a Parcel. labResults flattens the lab groups into one list for display,
 * and status turns the enum into a localized label. writeToParcel and CREATOR.createFromParcel
 * must handle fields in the same order, with an int flag written before the nullable labResult and
 * status.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.util.OCRResultTypes
import kotlinx.parcelize.parcelableCreator

data class Ocr(
    var slug: String = "",
    var image: String? = null,
    var uri: Uri? = null,
    var user: String? = null,
    var labResult: LabResult? = null,
    var status: OCRResultTypes? = null,
    var timeCreated: String? = null,
    var timeUpdated: String? = null,
) : BaseModel(), Parcelable {

    /**
     * Each group that is present is put behind its header, hematology first. A null group is
     * skipped, but an empty one still gets its header. Example: two hematology entries and no
     * hormones give [LabHeader("Hematology"), e1, e2].
     */
    fun labResults(): List<Any> {
        val results: MutableList<Any> = mutableListOf()

        labResult?.hematology?.let {
            results.add(LabHeader("Hematology"))
            results.addAll(it)
        }

        labResult?.hormones?.let {
            results.add(LabHeader("Hormones"))
            results.addAll(it)
        }

        return results
    }

    fun status(context: Context): String {
        when (status) {
            OCRResultTypes.FAILED -> return context.getString(R.string.title_osr_status_failed)
            OCRResultTypes.PENDING -> return context.getString(R.string.title_osr_status_pending)
            OCRResultTypes.DONE -> return context.getString(R.string.title_osr_status_done)
            else -> {}
        }
        // A null status gives an empty string.
        return ""
    }

    fun timeCreated(): String? = timeCreated?.let { date(it) }

    fun visibility(): Boolean = image.isNullOrEmpty()

    companion object CREATOR : Parcelable.Creator<Ocr> {
        override fun createFromParcel(parcel: Parcel): Ocr {
            // Fields are read in the order writeToParcel writes them. slug is read with !! because
            // it is written from a non-null String.
            return Ocr(
                slug = parcel.readString()!!,
                image = parcel.readString(),
                uri = parcel.readParcelable(Ocr::class.java.classLoader),
                user = parcel.readString(),
                labResult = if (parcel.readInt() == 0) null else parcelableCreator<LabResult>().createFromParcel(parcel),
                status = if (parcel.readInt() == 0) null else OCRResultTypes.valueOf(parcel.readString()!!),
                timeCreated = parcel.readString(),
                timeUpdated = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Ocr?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(slug)
        out.writeString(image)
        out.writeParcelable(uri, flags)
        out.writeString(user)
        // A leading 0 marks a null value, 1 a value that follows
        if (labResult == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The lab result is written inline after its flag, so the reader must read it right
            // after it reads 1.
            labResult!!.writeToParcel(out, flags)
        }
        if (status == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(status!!.name)
        }
        out.writeString(timeCreated)
        out.writeString(timeUpdated)
    }
}
