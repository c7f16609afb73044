/*
 * Declares suspending access to the cached profile: insert one entity, clear the cache, or read
 * the profile back.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ProfileDao {

    Object insert(ProfileEntity patient, Continuation<? super Long> continuation);

    Object clearCache(Continuation<? super Unit> continuation);

    Object getProfile(Continuation<? super ProfileEntity> continuation);
}
