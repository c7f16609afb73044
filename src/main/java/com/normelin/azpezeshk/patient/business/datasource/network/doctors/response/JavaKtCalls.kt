/*
 * Each function forwards to a Java static of the same name in a *Kt class. The distinct JvmName
 * matters for the list receivers, because List<X> erases to List on the JVM and two asDomain(List)
 * methods in one file class would clash.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDomainScheduleResponses")
fun List<ScheduleResponse>.asDomain() = ScheduleResponseKt.asDomain(this)

@JvmName("asDomainLocationServiceResponses")
fun List<LocationServiceResponse>.asDomain() = LocationServiceResponseKt.asDomain(this)

@JvmName("asDomainAboutMeResponse")
fun AboutMeResponse.asDomain() = AboutMeResponseKt.asDomain(this)

@JvmName("asDomainCommentResponses")
fun List<CommentResponse>.asDomain() = CommentResponseKt.asDomain(this)
