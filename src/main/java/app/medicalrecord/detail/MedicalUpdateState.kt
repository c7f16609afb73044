package app.medicalrecord.detail

import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * The user's edits of one medical record category, and the state of saving them.
 */
data class MedicalUpdateState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSuccess: Boolean? = null,
    @JvmField val noItemSelected: Boolean? = null,
    @JvmField val mainItems: List<String>? = null,
    @JvmField val mainExtraItems: List<String>? = null,
    @JvmField val secondaryItems: List<String>? = null,
    @JvmField val secondaryExtraItems: List<String>? = null,
    @JvmField val messageQueue: Queue<StateMessage> = Queue(mutableListOf()),
)
