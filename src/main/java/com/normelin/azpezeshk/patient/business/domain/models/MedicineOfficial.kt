/*
 * Holds a drug's catalogue record as a parcelable value, carried inside Medicine as its drug
 * field.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.MedicineTypes
import kotlinx.parcelize.Parcelize

/**
 * The code and flag fields are non-null Strings that default to empty, while names and
 * descriptions are nullable; format uses the same MedicineTypes as Medicine.
 */
@Parcelize
data class MedicineOfficial(
    val product_name: String? = "",
    val symbol: String? = "",
    val product_type: String? = "",
    val description: String? = "",
    val national_number: String? = "",
    val generic_code: String = "",
    val is_coverd: String = "",
    val is_marked: String = "",
    val is_confirm: String = "",
    val cparty_type: String = "",
    val format: MedicineTypes? = null,
) : BaseModel(), Parcelable
