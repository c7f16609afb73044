package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

import com.normelin.azpezeshk.patient.business.datasource.cache.patients.FavDoctorEntity
import com.normelin.azpezeshk.patient.business.domain.models.Doctor

/**
 * Copies every response field into the cache entity by name, one to one; a field added to
 * FavoriteDoctorResponse is never stored until it is also listed here and in the list overload.
 */
fun FavoriteDoctorResponse.asDatabase(): FavDoctorEntity {
    return FavDoctorEntity(
        available = available,
        avatar = avatar,
        birthday = birthday,
        category_slug = categorySlug,
        chat = chat,
        chat_price = chatPrice,
        count_rate = countRate,
        email = email,
        first_name = firstName,
        gender_slug = genderSlug,
        gender_title = genderTitle,
        grade_slug = gradeSlug,
        grade_title = gradeTitle,
        is_schedule_visit = isScheduleVisit,
        language = language,
        last_name = lastName,
        last_online = lastOnline,
        national_id = nationalId,
        mc_number = mCNumber,
        major_slug = majorSlug,
        major_title = majorTitle,
        notify_become_available = notifyBecomeAvailable,
        rate = rate,
        video = video,
        visit_percent = visitPercent,
        visit_price = visitPrice,
        voice = voice,
        voice_price = voicePrice,
        wait_time = waitTime,
        qualified = qualified,
    )
}

/**
 * categorySlug lands in Doctor.category, so the domain model holds the slug, not a title. Keep
 * this mapping in step with the list overload.
 */
fun FavoriteDoctorResponse.asDomain(): Doctor {
    return Doctor(
        available = available,
        avatar = avatar,
        birthday = birthday,
        category = categorySlug,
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
        mcNumber = mCNumber,
        majorSlug = majorSlug,
        majorTitle = majorTitle,
        nationalId = nationalId,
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
 * Repeats the single-item mapping for each element instead of calling it, so both must be edited
 * together. An empty list yields an empty list, and order is kept.
 */
fun List<FavoriteDoctorResponse>.asDomain(): List<Doctor> {
    return map {
        Doctor(
            available = it.available,
            avatar = it.avatar,
            birthday = it.birthday,
            category = it.categorySlug,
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
            mcNumber = it.mCNumber,
            majorSlug = it.majorSlug,
            majorTitle = it.majorTitle,
            nationalId = it.nationalId,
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
 * Returns an array rather than a list so the result can be spread into a vararg call. An empty
 * list gives an empty array.
 */
fun List<FavoriteDoctorResponse>.asDatabase(): Array<FavDoctorEntity> {
    return map {
        FavDoctorEntity(
            available = it.available,
            avatar = it.avatar,
            birthday = it.birthday,
            category_slug = it.categorySlug,
            chat = it.chat,
            chat_price = it.chatPrice,
            count_rate = it.countRate,
            email = it.email,
            first_name = it.firstName,
            gender_slug = it.genderSlug,
            gender_title = it.genderTitle,
            grade_slug = it.gradeSlug,
            grade_title = it.gradeTitle,
            is_schedule_visit = it.isScheduleVisit,
            language = it.language,
            last_name = it.lastName,
            last_online = it.lastOnline,
            national_id = it.nationalId,
            mc_number = it.mCNumber,
            major_slug = it.majorSlug,
            major_title = it.majorTitle,
            notify_become_available = it.notifyBecomeAvailable,
            rate = it.rate,
            video = it.video,
            visit_price = it.visitPrice,
            visit_percent = it.visitPercent,
            voice = it.voice,
            voice_price = it.voicePrice,
            wait_time = it.waitTime,
            qualified = it.qualified,
        )
    }.toTypedArray()
}
