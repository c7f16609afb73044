package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic;

import async.ResultContinuation;

import outcome.MessageOutcome;

/**
 * Cache access for the TURN server entry, completed through the continuation.
 */
public interface TurnServerDao {
    
    /**
     * The Long result is the row id of the inserted entry.
     */
    Object insert(TurnServerEntity turnServerEntity, ResultContinuation<? super Long> continuation);

    Object clearCache(ResultContinuation<? super MessageOutcome> continuation);

    Object getServer(ResultContinuation<? super TurnServerEntity> continuation);
}
