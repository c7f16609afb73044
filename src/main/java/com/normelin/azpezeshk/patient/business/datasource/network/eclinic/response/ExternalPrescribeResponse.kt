/*
 * Carries an external prescription's file, status and tracking code, each defaulting to an empty
 * value.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

data class ExternalPrescribeResponse(

    val file: MediaFileResponse? = MediaFileResponse(),

    val status: String? = "",

    val trackingCode: String? = ""
)
