/*
 * Holds one profile from a network response in mutable fields, with sub-users already typed as the
 * domain Profile.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

import com.normelin.azpezeshk.patient.business.domain.models.Profile

/**
 * Only slug, nationalId and isSelf are non-null, defaulting to "" and false; subUsers starts as an
 * empty list but may still be set to null.
 */
data class ProfileResponse(
    var slug: String = "",
    var nationalId: String = "",
    var isSelf: Boolean = false,
    var avatar: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var birthday: String? = null,
    var genderSlug: String? = null,
    var phoneNome: String? = null,
    var phoneCell: String? = null,
    var address: String? = null,
    var countryTitle: String? = null,
    var countrySlug: String? = null,
    var stateSlug: String? = null,
    var stateTitle: String? = null,
    var citySlug: String? = null,
    var cityTitle: String? = null,
    var zipCode: String? = null,
    var timezoneTitle: String? = null,
    var parentId: String? = null,
    var subUsers: List<Profile>? = arrayListOf<Profile>(),
)
