/*
 * Parcelable pairing of a numeric visit slug with an optional doctor slug and an optional
 * VisitTypes value, so it can be passed between Android components.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeDoctor(
	val visitSlug: Int,
	val doctorSlug: String? = "",
	val visitType: VisitTypes? = null
) : Parcelable, BaseModel()
