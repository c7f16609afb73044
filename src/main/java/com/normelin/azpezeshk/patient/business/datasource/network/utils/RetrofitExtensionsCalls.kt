/*
 * Lets Kotlin code turn a thrown error into a DataState in either call style.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.utils

import com.normelin.azpezeshk.patient.business.domain.util.DataState

/**
 * Kotlin call forms (plain and extension) of the Java static
 * RetrofitExtensionsKt.handleUseCaseException.
 */
fun <T> handleUseCaseException(e: Throwable): DataState<T> =
    RetrofitExtensionsKt.handleUseCaseException(e)

/**
 * Both functions compile to a static that takes one Throwable, so the extension needs another JVM
 * name to avoid a clash.
 */
@JvmName("handleUseCaseExceptionExt")
fun <T> Throwable.handleUseCaseException(): DataState<T> =
    RetrofitExtensionsKt.handleUseCaseException(this)
