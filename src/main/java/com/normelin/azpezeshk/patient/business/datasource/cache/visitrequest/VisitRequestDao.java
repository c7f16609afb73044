/*
 * Declares suspending cache operations for one requested doctor: store an entity and resume with a
 * Long, read it back, or clear the cache.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.visitrequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface VisitRequestDao {
    Object clearCache(Continuation<? super Unit> continuation);

    Object getDoctor(Continuation<? super RequestDoctorEntity> continuation);

    Object insertRequestDoctor(RequestDoctorEntity requestDoctorEntity, Continuation<? super Long> continuation);
}
