/*
 * Carries the payment-status screen's two arguments into and out of a Bundle. toBundle and
 * fromBundle must use the same keys, and a key that is missing comes back as null.
 */
package statuspayment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent

/**
 * Arguments of the visit payment-status screen: the payment status ("1" when paid) and the visit
 * it belongs to.
 */
data class StatusPaymentRequestFragmentArgs(
    val status: String? = null,
    val visitContent: VisitContent? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("status", status)
        putParcelable("visitContent", visitContent)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatusPaymentRequestFragmentArgs {
            // The app's class loader lets the Bundle rebuild the VisitContent Parcelable it holds.
            bundle.classLoader = StatusPaymentRequestFragmentArgs::class.java.classLoader
            return StatusPaymentRequestFragmentArgs(bundle.getString("status"), bundle.getParcelable("visitContent"))
        }
    }
}
