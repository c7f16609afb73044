/*
 * Parcelable record pairing a media file with a status and tracking code; each field is nullable.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalPrescribe(
    val file: MediaFile? = MediaFile(),
    val status: String? = "",
    val trackingCode: String? = ""
) : BaseModel(), Parcelable
