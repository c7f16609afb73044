/*
 * Forwards each Kotlin call to its Java static in the matching *Kt class. Every function gets its
 * own JvmName, because the list-receiver overloads would otherwise erase to the same
 * asDomain(List) signature in this file's class.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDomainGenericMedicalResponses")
fun List<GenericMedicalResponse>.asDomain() = GenericMedicalResponseKt.asDomain(this)

@JvmName("asDomainVisitContentResponse")
fun VisitContentResponse.asDomain() = VisitContentResponseKt.asDomain(this)

@JvmName("asDomainChangeDoctorResponse")
fun ChangeDoctorResponse.asDomain() = ChangeDoctorResponseKt.asDomain(this)

@JvmName("asDomainPaymentResponse")
fun PaymentResponse.asDomain() = PaymentResponseKt.asDomain(this)

@JvmName("asDatabaseExternalPrescribeResponse")
fun ExternalPrescribeResponse.asDatabase() = ExternalPrescribeResponseKt.asDatabase(this)

@JvmName("asDomainExternalPrescribeResponse")
fun ExternalPrescribeResponse.asDomain() = ExternalPrescribeResponseKt.asDomain(this)

@JvmName("asDomainHistoryResponses")
fun List<HistoryResponse>.asDomain() = HistoryResponseKt.asDomain(this)

/**
 * asDomain on List<HistoryResponse> and on List<MedicineResponse> both erase to asDomain(List), so
 * only these names keep them as two methods.
 */
@JvmName("asDomainMedicineResponses")
fun List<MedicineResponse>.asDomain() = MedicineResponseKt.asDomain(this)

@JvmName("asDomainInsuranceResponse")
fun InsuranceResponse.asDomain() = InsuranceResponseKt.asDomain(this)

@JvmName("asDomainTurnServerResponse")
fun TurnServerResponse.asDomain() = TurnServerResponseKt.asDomain(this)

@JvmName("asDomainPrescriptionResponse")
fun PrescriptionResponse.asDomain() = PrescriptionResponseKt.asDomain(this)

@JvmName("asDomainMediaFileResponse")
fun MediaFileResponse.asDomain() = MediaFileResponseKt.asDomain(this)

/**
 * Naming the single-object receivers too gives every function here a distinct name for Java
 * callers.
 */
@JvmName("asDomainVisitResponse")
fun VisitResponse.asDomain() = VisitResponseKt.asDomain(this)
