/*
 * Declares the suspending cache operations for favourite doctors: a batch insert with row ids, a
 * read of all rows, and wiping the table.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface FavDoctorDao {

    Object insertFavDoctors(FavDoctorEntity[] note, Continuation<? super long[]> continuation);

    Object getFavDoctors(Continuation<? super List<FavDoctorEntity>> continuation);

    Object clearCache(Continuation<? super Unit> continuation);


}
