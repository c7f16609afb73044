/*
 * Converts a broadcast notification response into a PopNotification, passing slug, title,
 * description, image, thumbnail, expire and creation time positionally in that order.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import com.normelin.azpezeshk.patient.business.domain.models.PopNotification;

import kotlin.jvm.internal.Intrinsics;

public final class PopNotificationResponseKt {
  public static final PopNotification asDomain(PopNotificationResponse response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    return new PopNotification(response.getSlug(), response.getTitle(), response.getDescription(), 
        response.getImage(), response.getThumbnail(), response.getExpire(), response.getTimeCreated());
  }
}
