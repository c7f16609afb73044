/*
 * Holds one lab test row (name, result, unit and a LabConditions value) that can be passed between
 * Android components as a Parcelable, and turns the condition into a translucent highlight colour.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.util.LabConditions
import kotlinx.parcelize.Parcelize

@Parcelize
data class LabFields(
    var name: String? = null,
    var result: String? = null,
    var unit: String? = null,
    var condition: LabConditions? = null
) : BaseModel(), Parcelable {

    /**
     * Looks the colour up from app resources through ContextCompat; a null condition or any value
     * not listed gets the transparent colour.
     */
    fun condition(context: Context): Int {
        return when (condition) {
            LabConditions.GOOD -> ContextCompat.getColor(context, R.color.colorGreenTrans)
            LabConditions.BAD -> ContextCompat.getColor(context, R.color.colorRedTrans)
            LabConditions.ATTENTION -> ContextCompat.getColor(context, R.color.colorOrangeTrans)
            else -> ContextCompat.getColor(context, R.color.colorTransparent)
        }
    }
}
