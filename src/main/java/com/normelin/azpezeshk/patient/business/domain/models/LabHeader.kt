/*
 * Parcelable holder for the title string of one lab section.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LabHeader(
    var title: String
) : Parcelable
