/*
 * Converts the recall screen's argument to and from a Bundle under the single key visitContent, so
 * toBundle and fromBundle must keep using the same key.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall

import android.os.Bundle
import androidx.navigation.NavArgs
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent

/** Arguments of the recall screen: the visit to recall (may be absent). */
data class RecallVisitRequestFragmentArgs(val visitContent: VisitContent? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("visitContent", visitContent) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecallVisitRequestFragmentArgs {
            // Setting the class loader first lets getParcelable find the app's VisitContent class
            // when it unparcels.
            bundle.classLoader = RecallVisitRequestFragmentArgs::class.java.classLoader
            return RecallVisitRequestFragmentArgs(bundle.getParcelable("visitContent"))
        }
    }
}
