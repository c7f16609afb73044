package app.chat.edit

import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * State of the change-doctor screen inside the chat: the doctors offered, paging, the reloaded
 * visit after a change and whether the visit was cancelled.
 */
data class ChatEditVisitRequestState(
    val isLoading: Boolean = false,
    val visit: VisitContent? = null,
    val doctors: List<Doctor>? = null,
    val page: Int = 0,
    val isQueryExhausted: Boolean = false,
    val isCancelRequestSuccess: Boolean? = null,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)
