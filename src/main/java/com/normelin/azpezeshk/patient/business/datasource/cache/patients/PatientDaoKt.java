/*
 * Forwards returnAccount straight to the dao's searchByNationalId, passing the id and continuation
 * unchanged and returning its result.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

import kotlin.coroutines.Continuation;

public final class PatientDaoKt {

    public static final Object returnAccount(PatientDao dao,String nationalId , Continuation<? super PatientEntity> continuation){
        return dao.searchByNationalId(nationalId,continuation);
    }
}
