/*
 * Represents one visit record for display and for passing between Android components. The view
 * helpers turn the visit type and status into a localized title and a drawable, and timeCreated()
 * runs the stored string through date(). Parcel support is written by hand, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Each nullable field that
 * is not a string is preceded by an int flag: 0 for null, 1 for present.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import kotlinx.parcelize.parcelableCreator

data class History(
        var visitSlug: Int,
        var doctorSlug: String? = null,
        var patientSlug: String? = null,
        var illness: String? = null,
        var visitPrice: Float = 0F,
        var voucherPrice: Float = 0F,
        var visitType: VisitTypes? = null,
        var refills: Boolean? = null,
        var externalPrescribe: ExternalPrescribe? = null,
        var status: VisitStatus? = null,
        var timeUpdated: String? = null,
        var timeCreated: String? = null,
        var doctorName: String? = null,
        var doctorAvatar: String? = null,
        var patientName: String? = null,
        var patientAvatar: String? = null) : BaseModel(), Parcelable {

    fun doctorName(context: Context): String? {
        return doctorName
    }

    fun timeCreated(): String? {
        return timeCreated?.let { date(it) }
    }

    /**
     * A null or unlisted visit type gives an empty string rather than a title.
     */
    fun visitType(context: Context): String {
        return when (visitType) {
            VisitTypes.Chat -> context.getString(R.string.title_chat_visit)
            VisitTypes.VideoCall -> context.getString(R.string.title_video_visit)
            VisitTypes.VoiceCall -> context.getString(R.string.title_voice_visit)
            else -> ""
        }
    }

    /**
     * Maps the status to a code first, then picks a drawable whose colour depends on whether the
     * visit is a chat. For example, Balance gives 5, which is red for a chat but green otherwise,
     * while Pending gives 1, which is green for a chat but orange otherwise. A null status gives
     * -1 and any unlisted status gives 0, and both end up red.
     */
    fun statusIcon(): Int {
        return when (this.status) {
            null -> -1
            VisitStatus.Init -> 2
            VisitStatus.Queue -> 4
            VisitStatus.Start -> 3
            VisitStatus.Recall -> 6
            VisitStatus.Pending -> 1
            VisitStatus.Balance -> 5
            else -> 0
        }.let { code ->
            if (visitType == VisitTypes.Chat) {
                when (code) {
                    2, 3, 4 -> R.drawable.bg_multi_circle_orange
                    1 -> R.drawable.bg_multi_circle_green
                    else -> R.drawable.bg_multi_circle_red
                }
            } else {
                when (code) {
                    2, 5 -> R.drawable.bg_multi_circle_green
                    3, 4, 6, 1 -> R.drawable.bg_multi_circle_orange
                    else -> R.drawable.bg_multi_circle_red
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<History> = object : Parcelable.Creator<History> {
            override fun createFromParcel(source: Parcel): History {
                // Arguments are read in exactly the order writeToParcel wrote them, with each flag
                // int consumed before its value, so one mismatch shifts every later read.
                return History(source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readFloat(),
                        source.readFloat(),
                        if (source.readInt() == 0) null else VisitTypes.valueOf(source.readString()!!),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else parcelableCreator<ExternalPrescribe>().createFromParcel(source),
                        if (source.readInt() == 0) null else VisitStatus.CREATOR.createFromParcel(source),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<History?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(visitSlug)
        writeString(doctorSlug)
        writeString(patientSlug)
        writeString(illness)
        writeFloat(visitPrice)
        writeFloat(voucherPrice)
        // The enum is stored by its name and restored with valueOf, so that name must still exist
        // in VisitTypes when the parcel is read, or valueOf throws.
        if (visitType == null) writeInt(0) else {
            writeInt(1)
            writeString(visitType!!.name)
        }
        // Encoded as two ints: the presence flag, then 1 for true or 0 for false.
        if (refills == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (refills!!) 1 else 0)
        }
        // Nested objects write themselves inline into the same parcel, right after their presence
        // flag, and are read back from that position.
        if (externalPrescribe == null) writeInt(0) else {
            writeInt(1)
            externalPrescribe!!.writeToParcel(dest, flags)
        }
        if (status == null) writeInt(0) else {
            writeInt(1)
            status!!.writeToParcel(dest, flags)
        }
        writeString(timeUpdated)
        writeString(timeCreated)
        writeString(doctorName)
        writeString(doctorAvatar)
        writeString(patientName)
        writeString(patientAvatar)
    }
}
