/*
 * Holds one prescribed medicine as a parcelable value, with dosage fields, a drug type and an
 * optional nested MedicineOfficial record.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.MedicineTypes
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Medicine() yields empty strings, zeros and nulls, with slug as
 * the only non-null field.
 */
@Parcelize
data class Medicine(
    val drugSlug: String? = "",
    val count: Int? = 0,
    val consumption: String? = "",
    val consumptionInstruction: String? = "",
    val numberOfPeriod: Float? = 0f,
    val instructionsForPatient: String? = "",
    val drugType: MedicineTypes? = null,
    val slug: String = "",
    val drug: MedicineOfficial? = null
) : BaseModel(), Parcelable
