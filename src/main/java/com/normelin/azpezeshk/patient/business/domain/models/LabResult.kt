/*
 * Groups lab rows into hematology and hormone lists, and either list may be null.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LabResult(
    var hematology: MutableList<LabFields>? = null,
    var hormones: MutableList<LabFields>? = null
) : BaseModel(), Parcelable
