/*
 * Holds a patient profile's identity, contact and location fields, parcelable so it can be passed
 * between Android components, with nested profiles in subUsers. The accessors turn raw fields into
 * display text. birthday() sends the stored string through dateBirthday, which parses it as
 * yyyy/MM/dd and either converts it to the Persian calendar when isRTL() returns true or reformats
 * it in UTC. fullName, gender and hasImage derive names, a localized gender title and an avatar
 * flag.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.ui.ext.PersianDateUtils
import com.normelin.azpezeshk.patient.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

@Parcelize
data class Profile (
        var slug: String = "",
        var nationalId: String? = null,
        var isSelf: Boolean = false,
        var avatar: String? = null,
        var firstName: String? = "",
        var middleName: String? = null,
        var lastName: String? = "",
        var birthday: String? = null,
        var genderSlug: String? = null,
        var phoneNome: String? = null,
        var phoneCell: String? = null,

        var address: String? = null,
        var countryTitle: String? = null,
        var countrySlug: String? = null,
        var stateSlug: String? = null,
        var stateTitle: String? = null,
        var citySlug: String? = null,
        var cityTitle: String? = null,
        var zipCode: String? = null,
        var timezoneTitle: String? = null,

        var parentId: String? = null,
        var subUsers: List<Profile>? = null,
): Parcelable, BaseModel()
{

    /**
     * On both branches a null input gives null and an empty input gives "". Any other input is
     * parsed as yyyy/MM/dd in UTC.
     */
    private fun dateBirthday(input: String?): String?  {
        val string:String?
        if (isRTL()) {
            string = if (input != null) {
                    if (TextUtils.isEmpty(input)) {
                        ""
                    } else {
                        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                        var date: Date
                        try {
                            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            val date1 = simpleDateFormat.parse(input)
                            // Formatting back in UTC keeps the calendar day; re-parsing it in the
                            // default zone yields a Date at local midnight of that same day, so
                            // the Persian conversion does not shift a day across the UTC offset.
                            val day = simpleDateFormat.format(date1)
                            simpleDateFormat.timeZone = TimeZone.getDefault()
                            date = simpleDateFormat.parse(day)
                        } catch (parseException: ParseException) {
                            parseException.printStackTrace()
                            // When parsing fails, this branch falls back to the current date, so
                            // it shows today's Persian date rather than the "" returned by the
                            // other branch.
                            date = Date()
                        }
                        // Right-to-left locales show the date in the Persian calendar
                        val persianCalendar = PersianDateUtils()
                        val datePersian = persianCalendar.PersianCalendarDate(date)
                        ( datePersian.year.toString() + "/" +
                                datePersian.month.toString() + "/" + datePersian.day
                                )
                    }
                }
                else null
        } else {
            string = if (input != null) {
                    if (TextUtils.isEmpty(input)) {
                        ""
                    } else {
                        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                        try {
                            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            // Parsing and formatting both use UTC, so the calendar day is kept and
                            // only the padding changes; for example "1990/7/4" comes back as
                            // "1990/07/04".
                            val date: Date = simpleDateFormat.parse(input)
                            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            ( simpleDateFormat.format(date))
                        } catch (exception: ParseException) {
                            exception.printStackTrace()
                            ""
                        }
                    }
                }
                else null
        }
        return string
    }


    fun birthday(): String? {
        return if(birthday != null) dateBirthday(birthday) else null
    }

    fun fullName(): String {
        // The names are joined with one space and nothing is trimmed, so an empty last name leaves
        // a trailing space.
        return "$firstName $lastName"
    }

    fun gender(context: Context): String{
        // Only the exact slug "male" gives the male title; any other value, including null, gives
        // the female title.
        return if(this.genderSlug == "male") {
            context.getString(R.string.title_male)
        }else{
            context.getString(R.string.title_female)
        }
    }

    fun hasImage(): Boolean? {
        // Gives null when there is no avatar, false when it is blank or only whitespace, and true
        // otherwise.
        return avatar?.let { !(it.isBlank()) }
    }
}
