package com.normelin.azpezeshk.patient.business.datasource.cache.visitrequest

import com.normelin.azpezeshk.patient.business.domain.models.Doctor

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDomainRequestDoctorEntity")
fun RequestDoctorEntity.asDomain() = RequestDoctorEntityKt.asDomain(this)
