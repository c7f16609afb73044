/*
 * Gives callers a static helper that forwards to getProfile with the same continuation, so its
 * result, which may be null, is returned unchanged.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

public final class ProfileDaoKt {
    @Nullable
    public static final Object returnProfile(@NonNull ProfileDao profileDao, @NonNull Continuation<? super ProfileEntity> continuation) {
        return profileDao.getProfile(continuation);
    }
}
