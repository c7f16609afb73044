/*
 * Forwards each Kotlin call to the Java static of the same name in its *Kt class, with a JvmName
 * per function so that no two share a JVM signature.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDomainPopNotificationResponse")
fun PopNotificationResponse.asDomain() = PopNotificationResponseKt.asDomain(this)

@JvmName("asDomainSupportResponse")
fun SupportResponse.asDomain() = SupportResponseKt.asDomain(this)

@JvmName("asDomainRuleResponse")
fun RuleResponse.asDomain() = RuleResponseKt.asDomain(this)

@JvmName("asDomainVersionResponse")
fun VersionResponse.asDomain() = VersionResponseKt.asDomain(this)

@JvmName("asDomainGenericFaqResponses")
fun List<GenericFaqResponse>.asDomain() = GenericFaqResponseKt.asDomain(this)

/**
 * Without their names, the three list overloads here would all compile to asDomain(List).
 */
@JvmName("asDomainPetTypeResponses")
fun List<PetTypeResponse>.asDomain() = PetTypeResponseKt.asDomain(this)

@JvmName("asDomainBannerResponses")
fun List<BannerResponse>.asDomain() = BannerResponseKt.asDomain(this)
