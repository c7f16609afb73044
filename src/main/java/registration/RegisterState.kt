package registration

import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * State of the register screen: loading flag, message queue, the last error and warning texts and
 * the referral code to prefill.
 */
data class RegisterState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val queue: Queue<StateMessage> = Queue(mutableListOf()),
    @JvmField val errorMessage: String? = null,
    @JvmField val warningMessage: String? = null,
    @JvmField val referralCode: String? = ""
)
