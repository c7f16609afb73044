/*
 * Declares the doctor cache operations in Kotlin's suspend form, each taking a Continuation that
 * receives its result: bulk insert, clear, and load all.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface DoctorDao {

    Object insertDoctors(
            DoctorEntity[] doctors,
            Continuation<? super long[]> continuation
    );

    Object clearCache(Continuation<? super Unit> continuation);

    Object getDoctors(Continuation<? super List<DoctorEntity>> continuation);

}
