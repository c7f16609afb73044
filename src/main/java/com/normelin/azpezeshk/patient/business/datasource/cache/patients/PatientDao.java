/*
 * Declares suspending patient cache operations: a single insert and a batch insert returning row
 * ids, an update returning an Integer, a lookup by national id, and clearing the cache.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PatientDao {

    Object insert(PatientEntity patientEntity, Continuation<? super Long> continuation);

    Object insertPatients(PatientEntity[] patients, Continuation<? super long[]> continuation);

    Object updateAccount(PatientEntity patientEntity, Continuation<? super Integer> continuation);

    Object searchByNationalId(String nationalId, Continuation<? super PatientEntity> continuation);

    Object clearCache(Continuation<? super Unit> continuation);


}
