/*
 * Compares two Dates by calendar day. The file JvmName gives Java callers the class name
 * DateExtensions.
 */
@file:JvmName("DateExtensions")

package com.normelin.azpezeshk.patient.business.domain.models

import java.util.Calendar
import java.util.Date

/**
 * True when both dates fall on the same calendar day in the device time zone.
 */
fun Date.isSameDay(date: Date): Boolean {
    val first = Calendar.getInstance().apply { time = this@isSameDay }
    val second = Calendar.getInstance().apply { time = date }
    // The year must match as well: 5 January in two different years shares DAY_OF_YEAR 5 but
    // differs in YEAR.
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}
