/*
 * Holds one visit's data, turns its price and type into display text through string resources, and
 * carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed layout: fields go in constructor order, with nullable
 * values and nested models behind an int flag, so the two methods must change together. Nested
 * models (ExternalPrescribe, Other, VisitStatus, MediaFile) write themselves with their own
 * writeToParcel and are read back with their own creators.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import kotlinx.parcelize.parcelableCreator

/**
 * status and visitType are var while every other field is val, so only these two can be reassigned
 * after construction.
 */
data class Visit(
    val doctorSlug: String = "",
    val externalPrescribe: ExternalPrescribe? = null,
    val illness: String? = "",
    val other: Other? = null,
    val patientSlug: String = "",
    var status: VisitStatus? = null,
    var visitType: VisitTypes? = null,
    val patientMediaFiles: List<MediaFile>? = null,
    val timeCreated: String? = "",
    val timeUpdated: String? = "",
    val visitPrice: Float? = 0F,
    val visitSlug: Int = 0,
    val voucherPrice: Float? = 0F
) : BaseModel(), Parcelable {

    /**
     * Only an exact 0F counts as free, so a default-constructed Visit shows the free title; any
     * other value, e.g. 150000F, is passed through splitNumber into the title_price_s_tms format.
     */
    fun visitPrice(context: Context): String {
        return if (visitPrice == 0F) {
            context.getString(R.string.title_free_price)
        } else {
            context.getString(R.string.title_price_s_tms, splitNumber(visitPrice))
        }
    }

    /**
     * Returns an empty string when visitType is null or is any constant other than VideoCall,
     * VoiceCall or Chat, so callers get no label rather than an error.
     */
    fun visitType(context: Context): String {
        return when(visitType) {
            VisitTypes.VideoCall -> context.getString(R.string.title_video_visit)
            VisitTypes.VoiceCall -> context.getString(R.string.title_voice_visit)
            VisitTypes.Chat -> context.getString(R.string.title_chat_visit)
            else -> ""
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch shifts every later
     * read and yields wrong values or an exception.
     */
    companion object CREATOR : Parcelable.Creator<Visit> {
        override fun createFromParcel(parcel: Parcel): Visit {
            // doctorSlug and patientSlug are asserted with !!, which holds for parcels made by
            // writeToParcel because those fields are non-null Strings.
            return Visit(
                doctorSlug = parcel.readString()!!,
                externalPrescribe = if (parcel.readInt() == 0) null else parcelableCreator<ExternalPrescribe>().createFromParcel(parcel),
                illness = parcel.readString(),
                other = if (parcel.readInt() == 0) null else Other.CREATOR.createFromParcel(parcel),
                patientSlug = parcel.readString()!!,
                status = if (parcel.readInt() == 0) null else VisitStatus.CREATOR.createFromParcel(parcel),
                visitType = if (parcel.readInt() == 0) null else VisitTypes.valueOf(parcel.readString()!!),
                patientMediaFiles = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list length comes right after the presence flag, and exactly that many
                    // MediaFile records follow it.
                    val size = parcel.readInt()
                    val list = ArrayList<MediaFile>(size)
                    for (index in 0 until size) {
                        list.add(MediaFile.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                timeCreated = parcel.readString(),
                timeUpdated = parcel.readString(),
                visitPrice = if (parcel.readInt() == 0) null else parcel.readFloat(),
                visitSlug = parcel.readInt(),
                voucherPrice = if (parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<Visit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorSlug)
        if (externalPrescribe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            externalPrescribe.writeToParcel(parcel, flags)
        }
        parcel.writeString(illness)
        if (other == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            other.writeToParcel(parcel, flags)
        }
        parcel.writeString(patientSlug)
        // Copied into a local because status is a var property, which Kotlin cannot smart-cast
        // after the null check; visitType below is handled the same way.
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        val visitType = this.visitType
        if (visitType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name and restored with VisitTypes.valueOf, so a name that no
            // longer matches a constant makes reading throw IllegalArgumentException.
            parcel.writeString(visitType.name)
        }
        if (patientMediaFiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size first tells createFromParcel how many MediaFile records to read; an
            // empty list becomes flag 1 then size 0, which stays distinct from null.
            parcel.writeInt(patientMediaFiles.size)
            for (file in patientMediaFiles) {
                file.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(timeCreated)
        parcel.writeString(timeUpdated)
        // visitPrice is a nullable Float, so a null price survives the round trip instead of
        // becoming 0F.
        if (visitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(visitPrice)
        }
        // visitSlug is a non-null Int and is written with no presence flag.
        parcel.writeInt(visitSlug)
        if (voucherPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(voucherPrice)
        }
    }
}
