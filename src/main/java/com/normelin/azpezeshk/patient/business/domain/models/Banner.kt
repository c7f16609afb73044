/*
 * Parcelable banner with an optional link, an image path and an optional BannerTypes value.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.BannerTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
	val url: String? = "",
	var image: String = "",
	val type: BannerTypes? = null,
) : Parcelable, BaseModel() {

	/**
	 * Never returns null: a null, empty or whitespace-only url comes back as an empty string.
	 */
	fun url(): String {
		return if (url != null && !url.isBlank()) {
			url
		} else ""
	}

}
