/*
 * Parcelable doctor category with a slug, a title and an optional image that defaults to empty.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryDoctor(
	var slug: String,
	var title: String,
	var image: String? = ""
) : Parcelable, BaseModel()
