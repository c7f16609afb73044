/*
 * Maps VisitContent domain objects to VisitContentEntity rows and back, handing each nested part
 * to its own mapper and passing nulls through unchanged. On the way in it stamps timeCreated with
 * the current time in whole seconds.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.asDatabase
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.asDomain
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.asDatabase
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.asDomain
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent

/**
 * The caller chooses the slug, so saves that reuse the same slug target the same primary key.
 */
fun VisitContent.asDataBase(slug: Int):
        VisitContentEntity {
    // timeCreated is currentTimeMillis divided by 1000 with integer division, so 5999 ms becomes 5
    // seconds.
    return VisitContentEntity(
        createTime = createTime,
        visit = visit?.let { it.asDatabase() },
        doctor = doctor?.let { it.asDatabase() },
        patient = patient?.let { it.asDatabase() },
        drugStore = drugStore?.let { it.asDataBase() },
        payment = payment?.let { it.asDataBase() },
        timeCreated = System.currentTimeMillis() / 1000,
        slug = slug
    )
}

/**
 * Unlike the single-item mapper, this one gives every element slug 0, so all entities in the
 * returned array share one primary key.
 */
fun List<VisitContent>.asDatabase(): Array<VisitContentEntity> {
    return map { VisitContentEntity(
        drugStore = it.drugStore?.let { it1 -> it1.asDataBase() },
        payment = it.payment?.let { it1 -> it1.asDataBase() },
        doctor =  it.doctor?.let { it1 -> it1.asDatabase() },
        patient =  it.patient?.let { it1 -> it1.asDatabase() },
        visit = it.visit?.let { it1 -> it1.asDatabase() },
        createTime = it.createTime,
        timeCreated = System.currentTimeMillis() / 1000,
        slug = 0,

    ) }.toTypedArray()
}

/**
 * The slug and timeCreated values are not carried into VisitContent.
 */
fun VisitContentEntity.asDomain(): VisitContent {
    return VisitContent(
        drugStore = drugStore?.let { it.asDomain() },
        payment = payment?.let { it.asDomain() },
        doctor =  doctor?.let { it.asDomain() },
        patient =  patient?.let { it.asDomain() },
        visit = visit?.let { it.asDomain() },
        createTime = createTime,
    )
}

fun List<VisitContentEntity>.asDomain(): List<VisitContent> {
    // Keeps the list order, producing one domain object per entity.
    return map {
        it.asDomain()
    }
}
