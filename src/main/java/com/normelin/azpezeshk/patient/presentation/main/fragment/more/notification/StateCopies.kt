package com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification

import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes
import com.normelin.azpezeshk.patient.business.domain.models.Notification
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import notification.fragment.NotificationState

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun NotificationState.copy(
    isLoading: Boolean = this.isLoading,
    notificationType: NotificationTypes? = this.notificationType,
    notifications: List<Notification>? = this.notifications,
    page: Int = this.page,
    isQueryExhausted: Boolean = this.isQueryExhausted,
    queue: Queue<StateMessage>? = this.queue
) = NotificationState(isLoading, notificationType, notifications, page, isQueryExhausted, queue)
