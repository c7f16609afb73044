/*
 * Base class that gives the domain models date text for the current language and grouped price
 * formatting. The date output changes with isRTL, which reads the saved app language again on
 * every call.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.text.TextUtils
import calendar.CalendarTool
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class BaseModel {

	/**
	 * For Persian, reads the time as UTC and returns "HH:mm,  month day,  year" using the Persian
	 * calendar; for any other language, uses CalendarTool's Gregorian format.
	 */
	fun date(time: String): String {
		return if (isRTL()) {
			if (TextUtils.isEmpty(time)) return ""


			val formatterInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
			val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())

			val parsed: Date = try {
				formatterInput.timeZone = TimeZone.getTimeZone("UTC")
				val toUtcDate: Date = formatterInput.parse(time)
				formatterInput.timeZone = TimeZone.getDefault()
				formatter.timeZone = TimeZone.getDefault()
				formatterInput.parse(formatterInput.format(toUtcDate))
			} catch (e: ParseException) {
				e.printStackTrace()
				// A time that cannot be parsed gives the current moment instead of throwing.
				Date()
			}
			val persianCalendarDate: CalendarTool.PersianCalendarDate = CalendarTool().PersianCalendarDate(parsed)
			val str = formatter.format(parsed) + ",  " + persianCalendarDate.monthName + " " + persianCalendarDate.dayOfMonth + ",  " + persianCalendarDate.year
			str
		} else {
			CalendarTool.getGregorianFormat(time)
		}
	}

	fun isRTL(): Boolean {
		val lang = SharedPrefsHelper().getLocalLanguage().lowercase(Locale.ROOT)
		return lang == "fa"
	}

	fun splitNumber(f: Float?): String {
		if (f == null) return "0"
		var _inputNumber = f.toString()
		// A value whose text starts with 0, such as 0.0 or 0.5, returns "0".
		if (_inputNumber.isNotEmpty() && !_inputNumber.startsWith("0")) {
			if (_inputNumber.contains(",")) {
				_inputNumber = _inputNumber.replace(",".toRegex(), "")
			}
			var inputNumber = _inputNumber.toFloat()
			// Amounts are divided by 10 before being formatted
			if (true) {
				inputNumber = inputNumber / 10
			}
			val numberFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
			val decimalFormat = numberFormat as DecimalFormat
			// Example: 150000 becomes 15000 after the division and prints as 15,000; the pattern
			// drops any fraction.
			decimalFormat.applyPattern("#,###,###,###")
			return numberFormat.format(inputNumber)
		}
		return "0"
	}
}
