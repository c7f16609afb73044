/*
 * One lab test row. The JSON key test_name fills name, while result, unit and condition keep their
 * property names, and condition is read into LabConditions.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.response

import com.google.gson.annotations.SerializedName
import com.normelin.azpezeshk.patient.business.domain.util.LabConditions

data class LabFieldsResponse(
    @SerializedName("test_name")
    var name: String? = null,
    var result: String? = null,
    var unit: String? = null,
    var condition : LabConditions? = null
)
