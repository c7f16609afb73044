/*
 * Converts drug store records between the domain model and the cache entity, copying each field in
 * both directions, with list helpers that map every element.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.domain.models.DrugStore

fun DrugStore.asDataBase(): DrugStoreEntity {
    return DrugStoreEntity(
        title = title,
        address = address,
        countryTitle = countryTitle,
        stateTitle = stateTitle,
        cityTitle = cityTitle
    )
}

/**
 * Returns an array rather than a list, and an empty list gives an empty array.
 */
fun List<DrugStore>.asDatabase(): Array<DrugStoreEntity> {
    return map { it.asDataBase() }.toTypedArray()
}

fun DrugStoreEntity.asDomain(): DrugStore {
    return DrugStore(
        title = title,
        address =  address,
        countryTitle =  countryTitle,
        stateTitle =  stateTitle,
        cityTitle =  cityTitle,
    )
}

fun List<DrugStoreEntity>.asDomain(): List<DrugStore> {
    return map { it.asDomain() }
}
