/*
 * Wraps a numeric account balance and renders it as a localized price string.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcelable
import com.normelin.azpezeshk.patient.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Balance(
    val balance: Float? = 0f
) : Parcelable, BaseModel() {

    /**
     * Uses splitNumber, so a null balance shows as 0 and 150000 shows as 15,000 in the price
     * resource.
     */
    fun balance(context: Context): String {
        return context.getString(R.string.title_price_s_tms, splitNumber(balance))
    }

}
