/*
 * Declares suspend-style cache access for ActiveVisitEntity records: a bulk insert that returns
 * row ids, deleting every record, and reading every stored record back.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public interface ActiveVisitDao {
    
    Object insertActiveVisits(ActiveVisitEntity[] list, Continuation<? super long[]> continuation);

    Object clearCache(Continuation<? super Unit> continuation);
    
    Object getActiveVisits(Continuation<? super List<ActiveVisitEntity>> continuation);
    
}
