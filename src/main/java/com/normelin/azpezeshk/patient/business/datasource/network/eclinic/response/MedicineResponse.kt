/*
 * Holds one prescribed drug entry as nullable fields with defaults, embedding the domain
 * MedicineOfficial model directly.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

import com.normelin.azpezeshk.patient.business.domain.models.MedicineOfficial

/**
 * Defaults apply only when an argument is omitted; an explicit null stays null, and only slug
 * refuses null.
 */
data class MedicineResponse(
    val drugSlug: String? = "",
    val count: Int? = 0,
    val consumption: String? = "",
    val consumptionInstruction: String? =
        "",
    val numberOfPeriod: Float? = 0f,
    val instructionsForPatient: String? = "",
    val drugType: MedicineTypes? = null,
    val slug: String = "",
    val drug: MedicineOfficial?=null
)
