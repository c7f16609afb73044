package com.normelin.azpezeshk.patient.business.datasource.cache.visitrequest

import com.normelin.azpezeshk.patient.business.domain.models.Doctor

/**
 * Returns whatever asDomain yields for the row that getDoctor returns, or null when there is none.
 */
suspend fun returnDoctor(dao : VisitRequestDao): Doctor? {
    val result = dao.getDoctor()

    return  result?.asDomain()
}
