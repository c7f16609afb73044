/*
 * Holds one doctor practice location from the network: place names and slugs, contact numbers,
 * address, day and time lists, and map bounds.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

import com.normelin.azpezeshk.patient.business.domain.models.LocationBounds

/**
 * Every property has a default, so an instance can be built with no arguments; all fields except
 * slug may still be null.
 */
data class LocationServiceResponse(
    val slug: String = "",

    val countryTitle: String? = "",
    val countrySlug: String? = "",
    val stateTitle: String? = "",
    val cityTitle: String? = "",

    val workPhoneNumber: String? = "",
    val workFaxNumber: String? = "",
    val typeLocationServiceTitle: String? = "",
    val typeLocationServiceSlug: String? = "",
    val addressHospital: String? = "",
    val stateSlug: String? = "",
    val citySlug: String? = "",

    val zipCode: String? = "",
    val address: String? = "",

    val dayOfWeek: List<String>? = emptyList(),
    val onSiteTime: List<String>? = emptyList(),
    val location: LocationBounds? = LocationBounds(),

)
