/*
 * Writes an error-level entry to the Android log, using the receiving string as its tag.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.core

import android.util.Log

/**
 * Logs [message] at error level, with this string as the tag.
 */
fun String.loge(message: String = "") {
    Log.e(this, message)
}
