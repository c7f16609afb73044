/*
 * Wraps a Stun response's URL in a domain Stun model, copying nothing else.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import com.normelin.azpezeshk.patient.business.domain.models.Stun;

public final class StunResponseKt {
    public static final Stun asDomain(StunResponse response) {
        return new Stun(response.getUrl());
    }
}
