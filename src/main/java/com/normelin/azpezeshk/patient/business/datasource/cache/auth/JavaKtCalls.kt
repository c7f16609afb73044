/*
 * Thin Kotlin wrappers that pass straight through to AuthTokenEntityKt's statics and add no logic.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.auth

import com.normelin.azpezeshk.patient.business.domain.models.AuthToken

/**
 * Kotlin call forms (extension or plain) of the Java statics in the *Kt.java files of this
 * package, so that Kotlin code calls them as written.
 */
@JvmName("asDatabaseAuthToken")
fun AuthToken.asDatabase() = AuthTokenEntityKt.asDatabase(this)

@JvmName("asDomainAuthTokenEntity")
fun AuthTokenEntity.asDomain() = AuthTokenEntityKt.asDomain(this)

@JvmName("asUsernamesModelStrings")
fun List<String>.asUsernamesModel() = AuthTokenEntityKt.asUsernamesModel(this)
