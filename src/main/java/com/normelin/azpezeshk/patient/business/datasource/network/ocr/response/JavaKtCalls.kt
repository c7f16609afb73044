/*
 * Forwards each Kotlin call to its Java static. The JvmNames keep the list overload apart from any
 * other asDomain(List) in this file class.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.response

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDomainUploadOCRResponse")
fun UploadOCRResponse.asDomain() = UploadOCRResponseKt.asDomain(this)

@JvmName("asDomainOCRResponses")
fun List<OCRResponse>.asDomain() = OCRResponseKt.asDomain(this)
