/*
 * Converts between FavDoctorEntity objects and domain Doctor objects, one at a time or a whole
 * list at a time. Each single-object function copies thirty same-named properties unchanged. The
 * list functions send every element through the single-object function, keeping order, so an empty
 * list gives an empty result. The two directions are separate hand-written copies, so a property
 * added to both types must be added to both functions to survive a round trip. Because of JvmName,
 * Java callers see these functions as static methods of FavDoctorEntityKt.
 */
@file:JvmName("FavDoctorEntityKt")

package com.normelin.azpezeshk.patient.business.datasource.cache.patients

import com.normelin.azpezeshk.patient.business.domain.models.Doctor

fun FavDoctorEntity.asDomain(): Doctor{
    // Arguments are named, so the copy does not depend on the parameter order of Doctor's
    // constructor, and values pass through with no conversion or defaulting.
    return Doctor(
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
        MCNumber = MCNumber,
        majorSlug = majorSlug,
        majorTitle = majorTitle,
        slug = slug,
        notifyBecomeAvailable = notifyBecomeAvailable,
        rate = rate,
        video = video,
        visitPercent = visitPercent,
        visitPrice = visitPrice,
        voice = voice,
        voicePrice = voicePrice,
        waitTime = waitTime,
        qualified = qualified
    )
}

fun List<FavDoctorEntity>.asDomain(): List<Doctor>{
    return map {
        it.asDomain()
    }
}

fun Doctor.toDatabase(): FavDoctorEntity{
    return FavDoctorEntity(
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
        MCNumber = MCNumber,
        majorSlug = majorSlug,
        majorTitle = majorTitle,
        slug = slug,
        notifyBecomeAvailable = notifyBecomeAvailable,
        rate = rate,
        video = video,
        visitPercent = visitPercent,
        visitPrice = visitPrice,
        voice = voice,
        voicePrice = voicePrice,
        waitTime = waitTime,
        qualified = qualified
    )
}

/**
 * Returns an array rather than a list, which the spread operator can pass to a vararg parameter,
 * with elements in input order.
 */
fun List<Doctor>.asDatabase(): Array<FavDoctorEntity>{
    return map {
        it.toDatabase()
    }.toTypedArray()
}
