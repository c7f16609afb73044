package login

import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * State of the login screen: the cached field texts, the loading flag and the message queue.
 */
data class LoginViewState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val username: String? = null,
    @JvmField val password: String? = null,
    @JvmField val queue: Queue<StateMessage> = Queue(mutableListOf())
)
