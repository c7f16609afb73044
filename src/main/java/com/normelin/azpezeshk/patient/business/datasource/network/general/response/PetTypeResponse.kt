/*
 * Network form of a pet type, keyed by slug with a title.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

data class PetTypeResponse(
    var slug: String,
    var title: String
)
