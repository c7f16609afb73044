/*
 * Carries one integer navigation argument, visitSlug, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "visitSlug". Each reader falls back to 0 when the key is absent,
 * which matches the constructor default.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RoomFragmentArgs(val visitSlug: Int = 0) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("visitSlug", this.visitSlug)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visitSlug", this.visitSlug)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoomFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(RoomFragmentArgs::class.java.getClassLoader())
      val __visitSlug : Int
      if (bundle.containsKey("visitSlug")) {
        __visitSlug = bundle.getInt("visitSlug")
      } else {
        __visitSlug = 0
      }
      return RoomFragmentArgs(__visitSlug)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RoomFragmentArgs {
      val __visitSlug : Int?
      if (savedStateHandle.contains("visitSlug")) {
        __visitSlug = savedStateHandle["visitSlug"]
        // A SavedStateHandle can hold the key mapped to null, and an Int has no null form, so this
        // throws IllegalArgumentException instead of falling back to 0.
        if (__visitSlug == null) {
          throw IllegalArgumentException("Argument \"visitSlug\" of type integer does not support null values")
        }
      } else {
        __visitSlug = 0
      }
      return RoomFragmentArgs(__visitSlug)
    }
  }
}
