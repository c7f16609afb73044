/*
 * Holds one patient's identity, contact and location details as a plain mutable data holder, whose
 * defaults let it be built with no arguments and filled in later.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

/**
 * Only slug defaults to an empty string rather than null, and the two flags default to false, so
 * every other text field must be null-checked before use.
 */
data class PatientResponse(

    var slug:String = "" ,

    var nationalId:String? =null,

    var avatar:String? =null,

    var firstName:String? = null,

    var lastName:String? = null,

    var birthday:String? = null,

    var genderTitle:String? = null,

    var email:String? = null,

    var phoneCell:String? = null,

    var online: Boolean = false,

    var isSelf:Boolean = false,

    var nickname:String? =null,

    var address : String?= null,

    var countryTitle:String? = null,

    var stateTitle:String? = null,

    var cityTitle:String? = null,

    )
