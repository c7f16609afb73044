package recall

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * State of the recall screen: the visit, loading, whether the recall was submitted (which sends
 * the screen on to editing the request) and the messages still to show.
 */
data class RecallVisitRequestState(
    @JvmField val visitContent: VisitContent? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSubmitted: Boolean? = null,
    @JvmField val queue: Queue<StateMessage>? = Queue(mutableListOf()),
) {
    /** A submitted recall moves on to the edit screen. */
    @JvmField
    val shouldNavigate: Boolean? = isSubmitted
}
