/*
 * Turns chat responses from the server into domain models field by field. Names match one to one,
 * and only Message gets a value that the response lacks.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.chat.response

import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo
import com.normelin.azpezeshk.patient.business.domain.models.UnRead

/**
 * A message from the server counts as sent.
 */
fun MessageResponse.asDomain(): Message {
    return Message(
        me = me,
        type = type,
        text = text,
        file = file,
        senderSlug = senderSlug,
        read = read,
        timeCreated = timeCreated,
        sent = true,
        slug = slug
    )
}

/**
 * Keeps the order and size of the list; an empty list gives an empty list.
 */
fun List<MessageResponse>.asDomain(): List<Message> {
    return map {
        it.asDomain()
    }
}

/**
 * Every field is copied as it is, with no defaults filled in for nulls.
 */
fun RoomInfoResponse.asDomain(): RoomInfo {
    return RoomInfo(
        slug = slug,
        senderSlug = senderSlug,
        receiverSlug = receiverSlug,
        description = description,
        type = type,
        status = status,
        timeCreated = timeCreated,
        senderName = senderName,
        senderAvatar = senderAvatar,
        receiverName = receiverName,
        receiverAvatar = receiverAvatar
    )
}

/**
 * Only the count carries over.
 */
fun UnReadResponse.asDomain(): UnRead {
    return UnRead(
        count = count
    )
}
