package com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors;

import async.ResultContinuation;

import outcome.MessageOutcome;

import java.util.List;

/**
 * Cache access for the majorDoctor table; each method completes through the continuation and
 * returns the value the async caller expects.
 */
public interface MajorDoctorDao {
    
    Object insertMajors(MajorDoctorEntity[] list,ResultContinuation<? super long[]> continuation);

    Object clearCache(ResultContinuation<? super MessageOutcome> continuation);
    
    Object getMajors(ResultContinuation<? super List<MajorDoctorEntity>> continuation);
    
}
