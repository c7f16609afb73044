/*
 * Declares suspend-style cache access for MajorDoctorEntity records: a bulk insert that returns
 * row ids, deleting every record, and reading them all back, each with a Continuation.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public interface MajorDoctorDao {
    
    Object insertMajors(MajorDoctorEntity[] list,Continuation<? super long[]> continuation);

    Object clearCache(Continuation<? super Unit> continuation);
    
    Object getMajors(Continuation<? super List<MajorDoctorEntity>> continuation);
    
}
