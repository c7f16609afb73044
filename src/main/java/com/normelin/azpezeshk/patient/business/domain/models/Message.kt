/*
 * Holds one chat message as a parcelable data class and turns its raw timeCreated string, read as
 * UTC in yyyy-MM-dd'T'HH:mm:ss form, into either a display label or a Date. Both time methods
 * parse the same way and fall back to the current time when parsing fails.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import android.text.TextUtils
import app.ui.ext.PersianDateUtils
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

@Parcelize
data class Message(
    val me: Boolean? = false,
    val type: MessageTypes? = MessageTypes.TEXT,
    val text: String? = "",
    val file: MediaFile? = null,
    val senderSlug: String? = null,
    val read: Boolean? = false,
    val timeCreated: String? = "",
    val sent: Boolean? = false,
    val slug: Int = 0,
) : BaseModel(), Parcelable {

    /**
     * Uses only the low 64 bits of a random UUID, so the id is random and not derived from slug or
     * content.
     */
    private fun getRandomId(): Long {
        val uuid = UUID.randomUUID()
        return uuid.leastSignificantBits
    }

    /**
     * Declared in the body, so Parcelize does not write id or uploaded, and the data class equals,
     * hashCode and copy ignore them; a copied or unparcelled message gets a new random id and
     * uploaded false.
     */
    var id = getRandomId()
    var uploaded: Boolean = false

    /**
     * When isRTL() is true, builds a Persian-calendar label; otherwise delegates to
     * convertUtcToLocal. A null timeCreated yields null, and an empty one yields an empty string
     * on the isRTL() path.
     */
    fun timeCreated() = timeCreated?.run {
        return@run if (isRTL()) {
            if (TextUtils.isEmpty(timeCreated)) {
                ""
            } else {
                val dateFormat: SimpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val localDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                var dateCreated = try {
                    // The text is parsed as UTC, then the formatter switches to the device zone
                    // before the value is formatted and parsed back.
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val value = dateFormat.parse(timeCreated)
                    dateFormat.timeZone = TimeZone.getDefault()
                    localDateFormat.timeZone = TimeZone.getDefault()
                    val dateFormatted = dateFormat.format(value)
                    dateFormat.parse(dateFormatted)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Date()
                }
                val persianDate =
                    PersianDateUtils().PersianCalendarDate(dateCreated)

                var day: String = ""
                // Pads single-digit days, e.g. day 5 becomes 05.
                day = if (persianDate.day < 10) {
                    "0${persianDate.day}"
                } else {
                    persianDate.day.toString()
                }
                // Messages from today show only HH:mm, e.g. 14:30; older ones add the padded day
                // and month name, e.g. 14:30 ,05 followed by the month name.
                if (dateCreated.isSameDay(Calendar.getInstance().time))
                    localDateFormat.format(dateCreated)
                else
                    localDateFormat.format(dateCreated).toString() + " ," + day + " " +
                            persianDate.month_name
            }
        } else PersianDateUtils.convertUtcToLocal(timeCreated)
    }

    /**
     * Returns the parsed instant, or the current time when timeCreated is null, empty or
     * unparseable.
     */
    fun timeDateCreated(): Date = timeCreated?.run {
        return@run if (TextUtils.isEmpty(this)) {
            Date()
        } else {
            val dateFormat: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val dateCreated = try {
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val value = dateFormat.parse(this)
                dateFormat.timeZone = TimeZone.getDefault()
                val dateFormatted = dateFormat.format(value)
                dateFormat.parse(dateFormatted)
            } catch (e: ParseException) {
                e.printStackTrace()
                Date()
            }
            dateCreated
        }
    } ?: Date()
}
