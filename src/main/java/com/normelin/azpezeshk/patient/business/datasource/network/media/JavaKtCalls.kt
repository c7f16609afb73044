package com.normelin.azpezeshk.patient.business.datasource.network.media

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDomainVisitFileResponse")
fun VisitFileResponse.asDomain() = VisitFileResponseKt.asDomain(this)
