/*
 * Converts the single nullable message argument between a typed value and a Bundle or
 * SavedStateHandle, always under the key "message". toBundle and toSavedStateHandle write it out,
 * and the companion factories read it back. Both readers require the key to be present, even
 * though the value stored under it may be null.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ErrorFragmentArgs(
  val message: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("message", this.message)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["message"] = this.message
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
      // Sets the class loader before reading, so bundle values unparcel with this app's classes.
      bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return ErrorFragmentArgs(__message)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorFragmentArgs {
      val __message : String?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return ErrorFragmentArgs(__message)
    }
  }
}
