/*
 * Maps favorite-doctor records received from the network into two other shapes: FavDoctorEntity
 * for the cache and Doctor for the domain layer. The data class holds the parsed fields with
 * defaults, and four extension functions copy them field by field, one single-item and one list
 * form for each target. No mapper transforms a value; each argument is passed through unchanged,
 * except that mCNumber is passed to the MCNumber parameter. The list forms build their objects
 * inline rather than calling the single-item forms, so a field that is added or renamed must be
 * changed in all four.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

import com.normelin.azpezeshk.patient.business.datasource.cache.patients.FavDoctorEntity
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus
import com.normelin.azpezeshk.patient.business.domain.models.Doctor

/**
 * Every field has a default, so the class can be built with no arguments. Only slug, nationalId
 * and the three prices are non-nullable; the rest accept null, and available defaults to
 * AvailableStatus.offline rather than null. Because the defaults are empty strings, zero and
 * false, a missing value and an explicit empty or zero value look the same to callers.
 */
data class FavoriteDoctorResponse(

    val slug: String = "",

    val available: AvailableStatus? = AvailableStatus.offline,

    val avatar: String? = "",

    val birthday: String? = "",

    val categorySlug: String? = "",

    val chat: Boolean? = false,

    val chatPrice: Float = 0.0f,

    val countRate: Int? = 0,

    val email: String? = "",

    val firstName: String? = "",

    val genderSlug: String? = "",

    val genderTitle: String? = "",

    val gradeSlug: String? = "",

    val gradeTitle: String? = "",

    val isScheduleVisit: Boolean? = false,

    val language: String? = "",

    val lastName: String? = "",

    val lastOnline: String? = "",

    val mCNumber: String? = "",

    val majorSlug: String? = "",

    val majorTitle: String? = "",

    val nationalId: String = "",

    val notifyBecomeAvailable: Boolean? = false,

    val rate: Float? = 0.0f,

    val video: Boolean? = false,

    val visitPercent: Float? = 0.0f,

    val visitPrice: Float = 0.0f,

    val voice: Boolean? = false,

    val voicePrice: Float = 0.0f,

    val waitTime: Int? = 0,

    val qualified: Boolean? = false
)

/**
 * Builds one cache entity from this response; nullable fields stay nullable, so the entity can
 * hold null wherever the response did.
 */
fun FavoriteDoctorResponse.asDatabase(): FavDoctorEntity {
    /**
     * The only name change is mCNumber, which is passed as MCNumber. The arguments are named, so
     * their order need not match the entity constructor.
     */
    return FavDoctorEntity(
        slug = slug,
        available = available,
        avatar = avatar,
        birthday = birthday,
        categorySlug = categorySlug,
        chat = chat,
        chatPrice = chatPrice,
        countRate = countRate,
        email = email,
        firstName = firstName,
        genderSlug = genderSlug,
        genderTitle = genderTitle,
        gradeSlug = gradeSlug,
        gradeTitle = gradeTitle,
        isScheduleVisit = isScheduleVisit,
        language = language,
        lastName = lastName,
        lastOnline = lastOnline,
        MCNumber = mCNumber,
        majorSlug = majorSlug,
        majorTitle = majorTitle,
        notifyBecomeAvailable = notifyBecomeAvailable,
        rate = rate,
        video = video,
        visitPercent = visitPercent,
        visitPrice = visitPrice,
        voice = voice,
        voicePrice = voicePrice,
        waitTime = waitTime,
        qualified = qualified,
    )
}

/**
 * categorySlug lands in Doctor.categorySlug, so the domain model holds the slug, not a title. Keep
 * this mapping in step with the list overload.
 */
fun FavoriteDoctorResponse.asDomain(): Doctor {
    // Uses the same argument list as asDatabase but targets Doctor; the two must be kept aligned
    // by hand.
    return Doctor(
        slug = slug,
        available = available,
        avatar = avatar,
        birthday = birthday,
        categorySlug = categorySlug,
        chat = chat,
        chatPrice = chatPrice,
        countRate = countRate,
        email = email,
        firstName = firstName,
        genderSlug = genderSlug,
        genderTitle = genderTitle,
        gradeSlug = gradeSlug,
        gradeTitle = gradeTitle,
        isScheduleVisit = isScheduleVisit,
        language = language,
        lastName = lastName,
        lastOnline = lastOnline,
        MCNumber = mCNumber,
        majorSlug = majorSlug,
        majorTitle = majorTitle,
        notifyBecomeAvailable = notifyBecomeAvailable,
        rate = rate,
        video = video,
        visitPercent = visitPercent,
        visitPrice = visitPrice,
        voice = voice,
        voicePrice = voicePrice,
        waitTime = waitTime,
        qualified = qualified,
    )
}

/**
 * Maps each response to a Doctor and keeps the input order; an empty list gives an empty list.
 */
fun List<FavoriteDoctorResponse>.asDomain(): List<Doctor> {
    return map {
        // visitPrice and visitPercent are listed in the opposite order to the single-item form;
        // named arguments make the order irrelevant.
        Doctor(
            slug = it.slug,
            available = it.available,
            avatar = it.avatar,
            birthday = it.birthday,
            categorySlug = it.categorySlug,
            chat = it.chat,
            chatPrice = it.chatPrice,
            countRate = it.countRate,
            email = it.email,
            firstName = it.firstName,
            genderSlug = it.genderSlug,
            genderTitle = it.genderTitle,
            gradeSlug = it.gradeSlug,
            gradeTitle = it.gradeTitle,
            isScheduleVisit = it.isScheduleVisit,
            language = it.language,
            lastName = it.lastName,
            lastOnline = it.lastOnline,
            MCNumber = it.mCNumber,
            majorSlug = it.majorSlug,
            majorTitle = it.majorTitle,
            notifyBecomeAvailable = it.notifyBecomeAvailable,
            rate = it.rate,
            video = it.video,
            visitPrice = it.visitPrice,
            visitPercent = it.visitPercent,
            voice = it.voice,
            voicePrice = it.voicePrice,
            waitTime = it.waitTime,
            qualified = it.qualified,
        )
    }
}

/**
 * Returns an Array rather than a List, so callers can spread it with * into a vararg parameter. An
 * empty list yields an empty array.
 */
fun List<FavoriteDoctorResponse>.asDatabase(): Array<FavDoctorEntity> {
    return map {
        // Repeats the single-item asDatabase argument by argument, so a change to one must be made
        // here too.
        FavDoctorEntity(
            slug = it.slug,
            available = it.available,
            avatar = it.avatar,
            birthday = it.birthday,
            categorySlug = it.categorySlug,
            chat = it.chat,
            chatPrice = it.chatPrice,
            countRate = it.countRate,
            email = it.email,
            firstName = it.firstName,
            genderSlug = it.genderSlug,
            genderTitle = it.genderTitle,
            gradeSlug = it.gradeSlug,
            gradeTitle = it.gradeTitle,
            isScheduleVisit = it.isScheduleVisit,
            language = it.language,
            lastName = it.lastName,
            lastOnline = it.lastOnline,
            MCNumber = it.mCNumber,
            majorSlug = it.majorSlug,
            majorTitle = it.majorTitle,
            notifyBecomeAvailable = it.notifyBecomeAvailable,
            rate = it.rate,
            video = it.video,
            visitPrice = it.visitPrice,
            visitPercent = it.visitPercent,
            voice = it.voice,
            voicePrice = it.voicePrice,
            waitTime = it.waitTime,
            qualified = it.qualified,
        )
    }.toTypedArray()
}
