/*
 * Builds either a TurnServerEntity for the cache or a domain TurnServer from one server response,
 * converting its nested turn and stun parts to domain models.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.TurnServerEntity;
import com.normelin.azpezeshk.patient.business.domain.models.Turn;
import com.normelin.azpezeshk.patient.business.domain.models.TurnServer;

public final class TurnServerResponseKt {
    public static final TurnServerEntity asDatabase(TurnServerResponse response) {
        TurnResponse turn = response.getTurn();
        // Each nested part is optional and stays null when absent.
        Turn asDomain = turn != null ? TurnResponseKt.asDomain(turn) : null;
        StunResponse stun = response.getStun();
        // The cache entity stores domain Turn and Stun objects rather than entities, after a
        // leading zero.
        return new TurnServerEntity(0, asDomain, stun != null ? StunResponseKt.asDomain(stun) : null);
    }

    public static final TurnServer asDomain(TurnServerResponse response) {
        TurnResponse turn = response.getTurn();
        Turn asDomain = turn != null ? TurnResponseKt.asDomain(turn) : null;
        StunResponse stun = response.getStun();
        return new TurnServer(asDomain, stun != null ? StunResponseKt.asDomain(stun) : null);
    }
}
