/*
 * Converts doctor records between the cached DoctorEntity form and the domain Doctor model, in
 * both directions, for one item or a whole list. Every function passes the same thirty properties
 * across by name and leaves their values unchanged. Reads go through asDomain and writes through
 * asDatabase. The list versions write the field mapping out again instead of calling the
 * single-item versions, so a new field must be added in all four functions.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor

import com.normelin.azpezeshk.patient.business.domain.models.Doctor

/**
 * Builds a Doctor from one cached entity. Because the arguments are named, the order of
 * constructor parameters does not matter, but each name must exist on both types.
 */
fun DoctorEntity.asDomain(): Doctor {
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
        MCNumber = MCNumber,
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
        qualified = qualified
    )
}

/**
 * Maps each entity to a Doctor and keeps the list order, so an empty list gives an empty list. The
 * mapping is repeated here rather than delegated to DoctorEntity.asDomain, so the two must be kept
 * in step.
 */
fun List<DoctorEntity>.asDomain(): List<Doctor> {
    return map {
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
            MCNumber = it.MCNumber,
            majorSlug = it.majorSlug,
            majorTitle = it.majorTitle,
            notifyBecomeAvailable = it.notifyBecomeAvailable,
            rate = it.rate,
            video = it.video,
            visitPercent = it.visitPercent,
            visitPrice = it.visitPrice,
            voice = it.voice,
            voicePrice = it.voicePrice,
            waitTime = it.waitTime,
            qualified = it.qualified
        )
    }
}

/**
 * Returns an Array rather than a List, using toTypedArray after the map; such an array can be
 * spread into a vararg parameter with the * operator. Element order follows the input list.
 */
fun List<Doctor>.asDatabase(): Array<DoctorEntity> {
    return map {
        DoctorEntity(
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
            MCNumber = it.MCNumber,
            majorSlug = it.majorSlug,
            majorTitle = it.majorTitle,
            slug = it.slug,
            notifyBecomeAvailable = it.notifyBecomeAvailable,
            rate = it.rate,
            video = it.video,
            visitPercent = it.visitPercent,
            visitPrice = it.visitPrice,
            voice = it.voice,
            voicePrice = it.voicePrice,
            waitTime = it.waitTime,
            qualified = it.qualified
        )
    }.toTypedArray()
}

/**
 * Single-item counterpart of the list conversion above, with the same field assignments, including
 * slug.
 */
fun Doctor.asDatabase(): DoctorEntity {
    return DoctorEntity(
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
