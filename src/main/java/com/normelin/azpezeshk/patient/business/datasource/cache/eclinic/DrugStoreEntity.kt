/*
 * Room table caching drug stores by id, each with a title, an address and its country, state and
 * city names.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column has a default, so DrugStoreEntity() can be built with no arguments and gets id 0;
 * the id is set by the caller, not generated.
 */
@Entity(tableName = "drug_store_table")
data class DrugStoreEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int? = 0,

    @ColumnInfo(name = "drug_store_title")
    val title: String? = "",

    @ColumnInfo(name = "drug_store_address")
    val address: String? = "",

    @ColumnInfo(name = "drug_store_country_title")
    val countryTitle: String? = "",

    @ColumnInfo(name = "drug_store_state_title")
    val stateTitle: String? = "",

    @ColumnInfo(name = "drug_store_city_title")
    val cityTitle: String? = "",
)
