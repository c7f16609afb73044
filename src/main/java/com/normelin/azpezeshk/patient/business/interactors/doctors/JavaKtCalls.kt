package com.normelin.azpezeshk.patient.business.interactors.doctors

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
fun getOrderFromValue(value: String?) = OrderOptionsKt.getOrderFromValue(value)

fun getSortFromValue(value: String?) = DoctorSortOptionsKt.getSortFromValue(value)
