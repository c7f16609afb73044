/*
 * Forwards to the Java statics. OTP mapping keeps its own Kotlin name, asDomainModel, while
 * notifications use asDomain.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.response

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDomainModelOtpResponse")
fun OtpResponse.asDomainModel() = OtpResponseKt.asDomainModel(this)

@JvmName("asDomainNotificationResponses")
fun List<NotificationResponse>.asDomain() = NotificationResponseKt.asDomain(this)
