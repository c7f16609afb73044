/*
 * Forwards each Kotlin call to the Java static of the same name in its *Kt class. The JvmNames
 * keep the two list overloads from both compiling to asDomain(List).
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDomainFactorResponses")
fun List<FactorResponse>.asDomain() = FactorResponseKt.asDomain(this)

@JvmName("asDomainBalanceResponse")
fun BalanceResponse.asDomain() = BalanceResponseKt.asDomain(this)

@JvmName("asDomainTurnOverResponses")
fun List<TurnOverResponse>.asDomain() = TurnOverResponseKt.asDomain(this)

@JvmName("asDomainPaymentUrlResponse")
fun PaymentUrlResponse.asDomain() = PaymentUrlResponseKt.asDomain(this)
