/*
 * Declares the suspending cache operations for doctor categories: a batch insert that returns row
 * ids, a read of all rows, and deletion of every row.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.general;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CategoryDoctorDao {

    Object insertCategories(CategoryDoctorEntity[] note, Continuation<? super long[]> continuation);

    Object getCategories(Continuation<? super List<CategoryDoctorEntity>> continuation);

    Object clearCache(Continuation<? super Unit> continuation);


}
