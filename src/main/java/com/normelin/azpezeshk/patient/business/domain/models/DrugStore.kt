/*
 * Parcelable drug store record with title, address and location names, all nullable and defaulting
 * to empty strings.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrugStore(
    val title: String? = "",
    val address: String? = "",
    val countryTitle: String? = "",
    val stateTitle: String? = "",
    val cityTitle: String? = ""
) : BaseModel(), Parcelable
