package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic;

import async.ResultContinuation;

import outcome.MessageOutcome;

import java.util.List;

/**
 * Cache access for the active-visit table; each method completes through the continuation.
 */
public interface ActiveVisitDao {
    
    Object insertActiveVisits(ActiveVisitEntity[] list, ResultContinuation<? super long[]> continuation);

    Object clearCache(ResultContinuation<? super MessageOutcome> continuation);
    
    Object getActiveVisits(ResultContinuation<? super List<ActiveVisitEntity>> continuation);
    
}
