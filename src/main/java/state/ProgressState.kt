/*
 * Immutable session state with Java entry points that mirror Kotlin's default arguments. The
 * nine-argument constructor lets Java choose per field between the given value and the field's
 * default. The static copy lets Java choose between the given value and the current state's. In
 * both, bit n of mask stands for the nth field, so mask 5 (bits 0 and 2) affects isLoading and
 * userAuthToken while the other six take the arguments. queue is accepted as nullable, but unless
 * bit 7 is set it must be non-null or the !! throws.
 */
package state

import com.normelin.azpezeshk.patient.business.domain.models.AuthToken
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * The session's state, held by SessionManager: loading, whether login is needed, the signed-in
 * user's token, the one-shot login signal, the push-registration flags, whether the stored login
 * has been checked, and the messages still to show.
 */
data class ProgressState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val needAuth: Boolean = false,
    @JvmField val userAuthToken: AuthToken? = null,
    @JvmField val isLoggedIn: Boolean? = null,
    @JvmField val saveNotification: Boolean? = null,
    @JvmField val saveNotificationCompleted: Boolean? = null,
    @JvmField val refreshed: Boolean = false,
    @JvmField val queue: Queue<StateMessage> = Queue(mutableListOf())
) {

    /**
     * Java form of the constructor with defaults: each set bit of mask (bit 0 = isLoading ...
     * bit 7 = queue) takes that field's default instead of the value given.
     */
    constructor(
        isLoading: Boolean,
        needAuth: Boolean,
        userAuthToken: AuthToken?,
        isLoggedIn: Boolean?,
        saveNotification: Boolean?,
        saveNotificationCompleted: Boolean?,
        refreshed: Boolean,
        queue: Queue<StateMessage>?,
        mask: Int
    ) : this(
        if (mask and 1 != 0) false else isLoading,
        if (mask and 2 != 0) false else needAuth,
        if (mask and 4 != 0) null else userAuthToken,
        if (mask and 8 != 0) null else isLoggedIn,
        if (mask and 16 != 0) null else saveNotification,
        if (mask and 32 != 0) null else saveNotificationCompleted,
        if (mask and 64 != 0) false else refreshed,
        if (mask and 128 != 0) Queue(mutableListOf()) else queue!!
    )

    /**
     * With mask 0 every argument is taken as given, and mask 255 returns a copy equal to state. A
     * set bit here keeps the old value, while in the constructor it means the default, so bit 7
     * keeps the same queue object rather than making a fresh empty one.
     */
    companion object {
        /**
         * Java form of copy with defaults: each set bit of mask (bit 0 = isLoading ... bit 7 =
         * queue) keeps that field of state instead of the value given.
         */
        @JvmStatic
        fun copy(
            state: ProgressState,
            isLoading: Boolean,
            needAuth: Boolean,
            userAuthToken: AuthToken?,
            isLoggedIn: Boolean?,
            saveNotification: Boolean?,
            saveNotificationCompleted: Boolean?,
            refreshed: Boolean,
            queue: Queue<StateMessage>?,
            mask: Int
        ): ProgressState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            needAuth = if (mask and 2 != 0) state.needAuth else needAuth,
            userAuthToken = if (mask and 4 != 0) state.userAuthToken else userAuthToken,
            isLoggedIn = if (mask and 8 != 0) state.isLoggedIn else isLoggedIn,
            saveNotification = if (mask and 16 != 0) state.saveNotification else saveNotification,
            saveNotificationCompleted = if (mask and 32 != 0) state.saveNotificationCompleted else saveNotificationCompleted,
            refreshed = if (mask and 64 != 0) state.refreshed else refreshed,
            queue = if (mask and 128 != 0) state.queue else queue!!
        )
    }
}
