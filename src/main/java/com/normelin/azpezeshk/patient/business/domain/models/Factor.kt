/*
 * Holds one invoice's fields, turns them into display text through string resources, and passes
 * them between Android components as a Parcelable. The formatting methods read the mutable
 * properties at call time, so they show any later assignment. writeToParcel and CREATOR share one
 * field order. Each nullable number, enum or boolean is preceded by an int flag, 0 for null and 1
 * for present, while the two strings are written bare. Changing either side without the other
 * misaligns every later read.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes

data class Factor(
    var timeCreated: String? = null,
    var discount: Float? = 0f,
    var totalAmount: Float? = 0f,
    var visitType: VisitTypes? = null,
    var invoiceSlug: Int? = 0,
    var visitSlug: Int? = 0,
    var billTo: String? = null,
    var desc: Int? = 0,
    var isIssuer: Boolean? = false
) : BaseModel(), Parcelable {
    /**
     * Returns null when no creation time is set; otherwise the raw string goes through date().
     */
    fun timeCreated(): String? = if (timeCreated == null) null else date(timeCreated!!)


    /**
     * This compares against exactly 0f, so a null discount also counts as having one.
     */
    fun hasDiscount() = discount != 0f

    fun discount(context: Context) =
        context.getString(R.string.title_discount_s_tms, splitNumber(discount))

    /**
     * Only an exact 0f shows the free label; a null amount falls through to the price format.
     */
    fun totalAmount(context: Context) =
        if (totalAmount == 0f) context.getString(R.string.title_free_price)
        else context.getString(R.string.title_price_s_tms, splitNumber(totalAmount))

    /**
     * A null visitType, or any enum value other than these three, gives an empty string.
     */
    fun visitType(context: Context) = when (visitType) {
        VisitTypes.VideoCall -> context.getString(R.string.title_video_visit)
        VisitTypes.VoiceCall -> context.getString(R.string.title_voice_visit)
        VisitTypes.Chat -> context.getString(R.string.title_chat_visit)
        else -> ""
    }

    /**
     * A null total counts as not free here.
     */
    fun isFree(): Boolean = totalAmount == 0f


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Factor> = object : Parcelable.Creator<Factor> {
            // Reads the fields in the same order writeToParcel writes them, consuming each flag
            // int before its value. The visit type comes back by enum name, so a name missing from
            // VisitTypes makes valueOf throw. isIssuer is rebuilt from a 1 or 0 int.
            override fun createFromParcel(source: Parcel): Factor {
                return Factor(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else VisitTypes.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Factor?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeCreated)
        if (discount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(discount!!)
        }
        if (totalAmount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(totalAmount!!)
        }
        if (visitType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Stored by name rather than by ordinal, to match valueOf on the read side.
            dest.writeString(visitType!!.name)
        }
        if (invoiceSlug == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(invoiceSlug!!)
        }
        if (visitSlug == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(visitSlug!!)
        }
        dest.writeString(billTo)
        if (desc == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(desc!!)
        }
        if (isIssuer == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The boolean goes as an int: 1 for true, 0 for false.
            dest.writeInt(if (isIssuer!!) 1 else 0)
        }
    }
}
