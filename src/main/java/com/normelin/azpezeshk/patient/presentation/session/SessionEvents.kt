/*
 * Lists the session requests as a sealed hierarchy, so a when over SessionEvents can cover every
 * case without an else branch.
 */
package com.normelin.azpezeshk.patient.presentation.session

import com.normelin.azpezeshk.patient.business.domain.models.AuthToken

/**
 * Events handled by SessionManager.handleAction.
 */
sealed class SessionEvents {

    /** Creates the notification channels and registers the push token. */
    object SetLoading : SessionEvents()

    class RegisterNotification(@JvmField val token: String) : SessionEvents()

    /**
     * Carries the token of the user who has just signed in.
     */
    class Login(@JvmField val authToken: AuthToken) : SessionEvents()

    object Logout : SessionEvents()

    object NeedAuth : SessionEvents()

    object CheckPreviousAuthUser : SessionEvents()

    /** Removes the message at the head of the session's message queue. */
    object AuthEvent : SessionEvents()
}
