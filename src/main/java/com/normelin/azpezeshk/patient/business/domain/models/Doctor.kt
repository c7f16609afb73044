/*
 * Holds a doctor's profile together with the helpers its screens bind to. Status icons, colours
 * and texts are picked from available, and prices are discounted by visitPercent through the
 * private price. Texts come from string resources, so callers pass in a Context. The class is made
 * Parcelable by hand: writeToParcel and createFromParcel must list the fields in exactly the same
 * order, with matching write and read kinds, or every later field reads the wrong bytes.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

/**
 * A doctor as the screens show it. The constructor order (slug first) is the one the positional
 * mappers use; writeToParcel and CREATOR keep the same field order.
 */
data class Doctor(
    var slug: String = "",
    var available: AvailableStatus? = AvailableStatus.offline,
    var avatar: String? = "",
    var birthday: String? = "",
    var categorySlug: String? = "",
    var chat: Boolean? = false,
    var chatPrice: Float = 0f,
    var countRate: Int? = 0,
    var email: String? = "",
    var firstName: String? = "",
    var genderSlug: String? = "",
    var genderTitle: String? = "",
    var gradeSlug: String? = "",
    var gradeTitle: String? = "",
    var isScheduleVisit: Boolean? = false,
    var language: String? = "",
    var lastName: String? = "",
    var lastOnline: String? = "",
    var MCNumber: String? = "",
    var majorSlug: String? = "",
    var majorTitle: String? = "",
    var notifyBecomeAvailable: Boolean? = false,
    var rate: Float? = 0f,
    var video: Boolean? = false,
    var visitPercent: Float? = 0f,
    var visitPrice: Float = 0f,
    var voice: Boolean? = false,
    var voicePrice: Float = 0f,
    var waitTime: Int? = 0,
    var qualified: Boolean? = false
) : BaseModel(), Parcelable {

    /**
     * The first and last names fill the two arguments of title_s_s as they are, including when one
     * of them is null.
     */
    fun fullName(context: Context): String {
        return context.getString(R.string.title_s_s, firstName, lastName)
    }

    /**
     * Grade and major titles joined by a space; a missing one is left out.
     */
    fun gradeMajor(): String {
        // listOfNotNull drops null titles and the filter drops empty ones: a null grade with the
        // major "Cardiology" gives "Cardiology", and neither gives "".
        return listOfNotNull(gradeTitle, majorTitle).filter { it.isNotEmpty() }.joinToString(" ")
    }

    /**
     * Truncates to one decimal place, e.g. 4.99 gives "4.9"; a null rate gives "0".
     */
    fun rateRounded() = rate?.let { DecimalFormat("#.#").apply { roundingMode = RoundingMode.FLOOR }.format(it) } ?: "0"

    /**
     * Visibility of the views that only a qualified doctor shows.
     */
    fun qualified(): Int = if (qualified == true) View.VISIBLE else View.GONE

    /**
     * Null counts as off here and in videoStatus.
     */
    fun voiceStatus(): Boolean = voice == true

    fun videoStatus(): Boolean = video == true

    /**
     * Age in years from the year at the start of birthday; empty when it cannot be read.
     */
    fun age(): String {
        // take(4) reads the leading year, e.g. "1985-04-02" gives 1985, and only years are
        // subtracted, with no regard to month or day. Text shorter than four characters or not
        // numeric returns "".
        val year = birthday?.take(4)?.toIntOrNull() ?: return ""
        return (Calendar.getInstance().get(Calendar.YEAR) - year).toString()
    }

    fun waitTime(context: Context): String {
        // A null waitTime is shown as 0 minutes.
        return context.getString(R.string.title_wait_time_s_minutes, (waitTime ?: 0).toString())
    }

    fun statusIcon(): Int {
        // busy and onCall share orange; offline and a null status both fall to red.
        return when (available) {
            AvailableStatus.online -> R.drawable.bg_multi_circle_green
            AvailableStatus.busy, AvailableStatus.onCall -> R.drawable.bg_multi_circle_orange
            else -> R.drawable.bg_multi_circle_red
        }
    }

    fun statusColor(): Int {
        // Uses the same grouping as statusIcon, so the icon and the colour always agree.
        return when (available) {
            AvailableStatus.online -> R.color.colorGreen
            AvailableStatus.busy, AvailableStatus.onCall -> R.color.colorOrange
            else -> R.color.colorRed
        }
    }

    fun statusColorTransparency(): Int {
        // Uses the same grouping again, with the translucent colours.
        return when (available) {
            AvailableStatus.online -> R.color.colorGreenTrans
            AvailableStatus.busy, AvailableStatus.onCall -> R.color.colorOrangeTrans
            else -> R.color.colorRedTrans
        }
    }

    fun statusText(context: Context): String {
        // Unlike the colours, busy and onCall get separate texts; a null status reads as offline.
        return when (available) {
            AvailableStatus.online -> context.getString(R.string.title_doctor_status_online)
            AvailableStatus.busy -> context.getString(R.string.title_doctor_status_busy)
            AvailableStatus.onCall -> context.getString(R.string.title_doctor_status_on_call)
            else -> context.getString(R.string.title_doctor_status_offline)
        }
    }

    /**
     * The price after the doctor's discount percent; a zero price reads as free.
     */
    private fun price(context: Context, price: Float): String {
        // Only an exact zero reads as free; a nonzero price is discounted even when the result is
        // zero.
        if (price == 0f) return context.getString(R.string.title_free_price)
        val percent = visitPercent ?: 0f
        // For example, price 200000 with visitPercent 10 gives 200000 × 90 / 100 = 180000, which
        // splitNumber formats; a null percent means no discount.
        return context.getString(R.string.title_price_s_tms, splitNumber(price * (100f - percent) / 100f))
    }

    fun visitPrice(context: Context): String = price(context, visitPrice)

    fun voicePrice(context: Context): String = price(context, voicePrice)

    fun chatPrice(context: Context): String = price(context, chatPrice)

    /**
     * The lowest price among the services the doctor offers.
     */
    fun minPrice(context: Context): String {
        // Only offered services count: chat at 50 and voice at 80 with video off gives 50. The
        // video flag gates visitPrice.
        val prices = listOfNotNull(
            if (chat == true) chatPrice else null,
            if (voice == true) voicePrice else null,
            if (video == true) visitPrice else null
        )
        // When no service is offered, visitPrice is used, so the result still goes through price
        // and its discount.
        return price(context, prices.minOrNull() ?: visitPrice)
    }

    /**
     * The given price as it was before the discount.
     */
    fun beforeDiscount(context: Context, price: Float): String {
        // No discount is applied here, unlike price, and a zero price is printed as a number
        // rather than as free.
        return context.getString(R.string.title_price_s_tms, splitNumber(price))
    }

    fun visitPercent(context: Context): String {
        // "#.#" keeps at most one decimal with DecimalFormat's default half-even rounding; 12.5
        // shows as 12.5 and 10.0 as 10. A null percent shows as 0.
        return context.getString(R.string.title_percent_s, DecimalFormat("#.#").format(visitPercent ?: 0f))
    }

    override fun describeContents(): Int {
        // No file descriptors are written.
        return 0
    }

    /**
     * Nullable non-string values go through writeValue, which carries null itself;
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // slug is non-null, so a string is always written; createFromParcel still maps a null back
        // to "".
        parcel.writeString(slug)
        // The status travels as its enum name and comes back through valueOf; a null status writes
        // a null string and reads back as null.
        parcel.writeString(available?.name)
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeString(categorySlug)
        parcel.writeValue(chat)
        // Non-null Floats use writeFloat, so createFromParcel must use readFloat at the same
        // positions.
        parcel.writeFloat(chatPrice)
        parcel.writeValue(countRate)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(genderSlug)
        parcel.writeString(genderTitle)
        parcel.writeString(gradeSlug)
        parcel.writeString(gradeTitle)
        parcel.writeValue(isScheduleVisit)
        parcel.writeString(language)
        parcel.writeString(lastName)
        parcel.writeString(lastOnline)
        parcel.writeString(MCNumber)
        parcel.writeString(majorSlug)
        parcel.writeString(majorTitle)
        parcel.writeValue(notifyBecomeAvailable)
        parcel.writeValue(rate)
        parcel.writeValue(video)
        parcel.writeValue(visitPercent)
        parcel.writeFloat(visitPrice)
        parcel.writeValue(voice)
        parcel.writeFloat(voicePrice)
        parcel.writeValue(waitTime)
        parcel.writeValue(qualified)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on Doctor, which is
     * the field Android looks up to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<Doctor> {
        override fun createFromParcel(parcel: Parcel): Doctor {
            // readValue takes a class loader, and this one is used for every boxed field.
            val loader = Doctor::class.java.classLoader
            // Arguments are positional in constructor order, which is also the write order: the
            // sixth value, chat, is written with writeValue and read with readValue as Boolean?.
            return Doctor(
                parcel.readString() ?: "",
                parcel.readString()?.let { AvailableStatus.valueOf(it) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readFloat(),
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Float?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Float?,
                parcel.readFloat(),
                parcel.readValue(loader) as Boolean?,
                parcel.readFloat(),
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<Doctor?> {
            // The slots start as null, as Parcelable.Creator.newArray expects.
            return arrayOfNulls(size)
        }
    }
}
