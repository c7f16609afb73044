/*
 * Parcelable review entry whose helpers format its rating and creation time for display.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.RoundingMode
import java.text.DecimalFormat

@Parcelize
data class Comment(
    val fullName: String = "",
    val rate: Float? = 0F,
    val comment: String? = "",
    val timeCreated: String? = ""
) : BaseModel(), Parcelable {
    /**
     * FLOOR with one decimal turns 4.76 into 4.7; a null rate yields "0".
     */
    fun rateRounded() = rate?.let { DecimalFormat("#.#").apply { roundingMode = RoundingMode.FLOOR }.format(it) } ?: "0"
    fun timeCreated() = timeCreated?.let { date(it) }
}
