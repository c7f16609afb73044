/*
 * Forwards each Kotlin call to the Java static of the same name in its *Kt class. The JvmNames
 * matter most where one response type has both a single and a list overload.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDomainOtherResponse")
fun OtherResponse.asDomain() = OtherResponseKt.asDomain(this)

/**
 * The Kotlin name is the same as the single overload above, but the receiver is a List, and both
 * go to OtherResponseKt.
 */
@JvmName("asDomainOtherResponses")
fun List<OtherResponse>.asDomain() = OtherResponseKt.asDomain(this)

@JvmName("asDomainProfileResponse")
fun ProfileResponse.asDomain() = ProfileResponseKt.asDomain(this)

@JvmName("asDomainMedicalRecordsResponse")
fun MedicalRecordsResponse.asDomain() = MedicalRecordsResponseKt.asDomain(this)

@JvmName("asDomainQuestionMedicalResponse")
fun QuestionMedicalResponse.asDomain() = QuestionMedicalResponseKt.asDomain(this)

@JvmName("asDomainMedicalRecordResponse")
fun MedicalRecordResponse.asDomain() = MedicalRecordResponseKt.asDomain(this)

@JvmName("asDomainAllMedicalResponse")
fun AllMedicalResponse.asDomain() = AllMedicalResponseKt.asDomain(this)
