/*
 * Holds one profile as a mutable data class in which every field has a default, so it can be built
 * with no arguments and filled in later.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients

/**
 * subUsers nests further ProfileEntity values to form a tree; it defaults to an empty list but may
 * also be null.
 */
data class ProfileEntity(
    var slug: String = "",

    var nationalId: String? = null,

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

    var subUsers: List<ProfileEntity>? = ArrayList()

)
