/*
 * Parcelable latitude and longitude pair that defaults to 0.0, though either value may be null.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationBounds(
    val lat: Double? = 0.0,
    val lng: Double? = 0.0
) : BaseModel(), Parcelable
