package visitRequest

import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * State of the first visit-request step: the illness text and the person the visit is for, the
 * content once the invoice is ready, the one-shot flags the screen reacts to, and the queue of
 * messages still to show.
 */
data class VisitRequestUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val illnessCause: String? = null,
    @JvmField val other: Other? = null,
    @JvmField val visitContent: VisitContent? = null,
    @JvmField val isInvoiceReady: Boolean? = null,
    @JvmField val isCancelled: Boolean? = null,
    @JvmField val isMediaFileSaved: Boolean? = null,
    @JvmField val messageQueue: Queue<StateMessage> = Queue(mutableListOf()),
)
