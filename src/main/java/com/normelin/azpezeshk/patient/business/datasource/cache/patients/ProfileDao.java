package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

import b6.d_2;

import f6.c;

/**
 * Cache access for the stored profile. Each method takes the caller's continuation as its last
 * argument.
 */
public interface ProfileDao {

    Object insert(ProfileEntity patient, c<? super Long> continuation);

    Object clearCache(c<? super d_2> continuation);

    Object getProfile(c<? super ProfileEntity> continuation);
}
