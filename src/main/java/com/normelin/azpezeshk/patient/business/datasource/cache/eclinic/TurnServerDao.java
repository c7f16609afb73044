package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Cache access for the TURN server entry, completed through the continuation.
 */
public interface TurnServerDao {
    
    /**
     * The Long result is the row id of the inserted entry.
     */
    Object insert(TurnServerEntity turnServerEntity, Continuation<? super Long> continuation);

    Object clearCache(Continuation<? super Unit> continuation);

    Object getServer(Continuation<? super TurnServerEntity> continuation);
}
