/*
 * Converts network notification responses into domain Notification objects, one at a time or as a
 * whole list. Each result keeps only the title, message and creation time, so any other response
 * field is dropped here.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.response;

import com.normelin.azpezeshk.patient.business.domain.models.Notification;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NotificationResponseKt {


    public static final Notification asDomain(NotificationResponse receiver) {
        return new Notification(receiver.getTitle(), receiver.getMessage(), receiver.getTimeCreated());
    }

    /**
     * Builds a new list in the same order as the input; an empty input gives an empty list.
     */
    public static final List<Notification> asDomain(List<NotificationResponse> receiver) {
        List<NotificationResponse> list = receiver;
        // Presizes to the input size if it is a Collection, else to the usual default of 10.
        ArrayList<Notification> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NotificationResponse item : list) {
            destination.add(new Notification(item.getTitle(), item.getMessage(), item.getTimeCreated()));
        }
        return destination;
    }
}
