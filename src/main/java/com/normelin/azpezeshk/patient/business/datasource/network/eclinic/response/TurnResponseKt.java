/*
 * Maps a Turn response to the domain Turn model, copying its URL, user and password.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import com.normelin.azpezeshk.patient.business.domain.models.Turn;

public final class TurnResponseKt {
    public static final Turn asDomain(TurnResponse response) {
        return new Turn(response.getUrl(), response.getUser(), response.getPassword());
    }
}
