/*
 * Holds one visit's prices, parties, type, status and timestamps, and writes it into an Android
 * Parcel by hand so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel mirror each other field for field, so any field that is added, removed
 * or reordered must be changed in both places at once. Nullable enum, Boolean and object fields
 * are sent after a 0/1 presence int, while nullable strings rely on the Parcel's own null
 * handling. statusIcon picks a display drawable from visitType and status.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import kotlinx.parcelize.parcelableCreator

data class ActiveVisit(

    var visitSlug: Int,
    var doctorSlug: String? = null,
    var patientSlug: String? = null,
    var illness : String? = null,
    var visitPrice : Float = 0f,
    var voucherPrice : Float = 0f,
    var visitType: VisitTypes? = null,

    var refills: Boolean? = null,
    var externalPrescribe: ExternalPrescribe? = null,
    var status: VisitStatus? = null,

    var timeUpdated: String? = null,
    var timeCreated: String? = null,

    var doctorName: String? = null,
    var doctorAvatar: String? = null,

    var patientName: String? = null,
    var patientAvatar: String? = null

) : BaseModel(), Parcelable {

    fun doctorName(context: Context): String? {
        return doctorName
    }

    /**
     * Chooses the coloured circle from type and status together: a Chat visit shows green while
     * Pending and orange while Queue, Init or Start, whereas any other type, including a null
     * type, shows orange for Pending, Start, Recall or Queue and green for Init or Balance.
     * Anything else, including a null status, falls through to red, so a non-chat Pending visit is
     * orange but a Chat Pending visit is green.
     */
    fun statusIcon(): Int {
        if(visitType == VisitTypes.Chat) {
            when (status) {
                VisitStatus.Pending -> {
                    return R.drawable.bg_multi_circle_green
                }
                VisitStatus.Queue -> {
                    return R.drawable.bg_multi_circle_orange
                }
                VisitStatus.Init -> {
                    return R.drawable.bg_multi_circle_orange
                }
                VisitStatus.Start -> {
                    return R.drawable.bg_multi_circle_orange
                }
                else -> {}
            }
        }else {
            when (status) {
                VisitStatus.Pending -> {
                    return R.drawable.bg_multi_circle_orange
                }
                VisitStatus.Start -> {
                    return R.drawable.bg_multi_circle_orange
                }
                VisitStatus.Recall -> {
                    return R.drawable.bg_multi_circle_orange
                }
                VisitStatus.Queue -> {
                    return R.drawable.bg_multi_circle_orange
                }
                VisitStatus.Init -> {
                    return R.drawable.bg_multi_circle_green
                }
                VisitStatus.Balance -> {
                    return R.drawable.bg_multi_circle_green
                }
                else -> {}
            }
        }
        return R.drawable.bg_multi_circle_red
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visitSlug)
        parcel.writeString(doctorSlug)
        parcel.writeString(patientSlug)
        parcel.writeString(illness)
        parcel.writeFloat(visitPrice)
        parcel.writeFloat(voucherPrice)
        // visitType is written as its constant name and rebuilt with valueOf, so renaming an enum
        // constant makes previously written parcels fail to read.
        if (visitType == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(visitType!!.name)
        }
        // A present refills value takes two ints, the flag 1 and then 1 or 0, so false writes 1,0
        // while null writes only 0.
        if (refills == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if(refills==true) 1 else 0)
        }
        if (externalPrescribe == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            externalPrescribe!!.writeToParcel(parcel, flags)
        }
        // The body of status is written by VisitStatus's own parcel code, and CREATOR reads it
        // back with VisitStatus.CREATOR.
        if (status == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            status!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(timeUpdated)
        parcel.writeString(timeCreated)
        parcel.writeString(doctorName)
        parcel.writeString(doctorAvatar)
        parcel.writeString(patientName)
        parcel.writeString(patientAvatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveVisit> {
        /**
         * Reads the values in exactly the order writeToParcel wrote them, since Kotlin evaluates
         * the arguments left to right; each presence int is read first inside its argument, so the
         * value after it is consumed only when the flag was non-zero.
         */
        override fun createFromParcel(parcel: Parcel): ActiveVisit {
            return ActiveVisit(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else VisitTypes.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else parcelableCreator<ExternalPrescribe>().createFromParcel(parcel),
                if (parcel.readInt()!=0) VisitStatus.CREATOR.createFromParcel(parcel) else null,

                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActiveVisit?> {
            return arrayOfNulls(size)
        }
    }
}
