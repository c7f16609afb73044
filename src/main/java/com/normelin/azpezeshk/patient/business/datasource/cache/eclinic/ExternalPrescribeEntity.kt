/*
 * Cache-side holder for an external prescription's file, status and tracking code.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

data class ExternalPrescribeEntity(
    val file: MediaFileEntity? = null,
    val status: String? = "",
    val trackingCode: String? = ""
)
