package com.normelin.azpezeshk.patient.business.domain.models

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asGeneralPetTypes")
fun List<PetType>.asGeneral() = PetTypeKt.asGeneral(this)
