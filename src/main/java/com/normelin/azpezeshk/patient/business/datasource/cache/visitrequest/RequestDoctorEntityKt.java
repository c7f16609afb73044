/*
 * Converts between the cached RequestDoctorEntity and the domain Doctor by copying each field
 * one-to-one, with no transformation or defaulting. asDomain builds a Doctor from a stored entity,
 * and toDataBase builds an entity for storage from a Doctor.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.visitrequest;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import kotlin.jvm.internal.Intrinsics;

public final class RequestDoctorEntityKt {
    /**
     * Throws NullPointerException naming "<this>" when given null. Doctor's constructor takes slug
     * first, unlike the getter order here. Many neighbouring arguments share a type, so a swapped
     * position would still compile; check positions when adding a field.
     */
    public static final Doctor asDomain(RequestDoctorEntity requestDoctorEntity) {
        Intrinsics.checkNotNullParameter(requestDoctorEntity, "<this>");
        AvailableStatus available = requestDoctorEntity.getAvailable();
        String avatar = requestDoctorEntity.getAvatar();
        String birthday = requestDoctorEntity.getBirthday();
        String categorySlug = requestDoctorEntity.getCategorySlug();
        Boolean chat = requestDoctorEntity.getChat();
        // chatPrice, visitPrice and voicePrice are primitive floats, while the other numbers and
        // flags are boxed and may be null. All pass through unchanged.
        float chatPrice = requestDoctorEntity.getChatPrice();
        Integer countRate = requestDoctorEntity.getCountRate();
        String email = requestDoctorEntity.getEmail();
        String firstName = requestDoctorEntity.getFirstName();
        String genderSlug = requestDoctorEntity.getGenderSlug();
        String genderTitle = requestDoctorEntity.getGenderTitle();
        String gradeSlug = requestDoctorEntity.getGradeSlug();
        String gradeTitle = requestDoctorEntity.getGradeTitle();
        Boolean isScheduleVisit = requestDoctorEntity.isScheduleVisit();
        String language = requestDoctorEntity.getLanguage();
        String lastName = requestDoctorEntity.getLastName();
        String lastOnline = requestDoctorEntity.getLastOnline();
        String mCNumber = requestDoctorEntity.getMCNumber();
        String majorSlug = requestDoctorEntity.getMajorSlug();
        String majorTitle = requestDoctorEntity.getMajorTitle();
        String slug = requestDoctorEntity.getSlug();
        Boolean notifyBecomeAvailable = requestDoctorEntity.getNotifyBecomeAvailable();
        Float rate = requestDoctorEntity.getRate();
        Boolean video = requestDoctorEntity.getVideo();
        Float visitPercent = requestDoctorEntity.getVisitPercent();
        float visitPrice = requestDoctorEntity.getVisitPrice();
        Boolean voice = requestDoctorEntity.getVoice();
        float voicePrice = requestDoctorEntity.getVoicePrice();
        Integer waitTime = requestDoctorEntity.getWaitTime();
        Boolean qualified = requestDoctorEntity.getQualified();
        return new Doctor(slug, available, avatar, birthday, categorySlug, chat, chatPrice, countRate, email, firstName, genderSlug, genderTitle, gradeSlug, gradeTitle, isScheduleVisit, language, lastName, lastOnline, mCNumber, majorSlug, majorTitle, notifyBecomeAvailable, rate, video, visitPercent, visitPrice, voice, voicePrice, waitTime, qualified);
    }

    /**
     * Inverse of asDomain. The RequestDoctorEntity constructor takes slug in 21st position, after
     * majorTitle, not first as Doctor does, so the two argument lists must be kept aligned by
     * hand.
     */
    public static final RequestDoctorEntity toDataBase(Doctor doctor) {
        Intrinsics.checkNotNullParameter(doctor, "<this>");
        return new RequestDoctorEntity(doctor.getAvailable(), doctor.getAvatar(), doctor.getBirthday(), doctor.getCategorySlug(), doctor.getChat(), doctor.getChatPrice(), doctor.getCountRate(), doctor.getEmail(), doctor.getFirstName(), doctor.getGenderSlug(), doctor.getGenderTitle(), doctor.getGradeSlug(), doctor.getGradeTitle(), doctor.isScheduleVisit(), doctor.getLanguage(), doctor.getLastName(), doctor.getLastOnline(), doctor.getMCNumber(), doctor.getMajorSlug(), doctor.getMajorTitle(), doctor.getSlug(), doctor.getNotifyBecomeAvailable(), doctor.getRate(), doctor.getVideo(), doctor.getVisitPercent(), doctor.getVisitPrice(), doctor.getVoice(), doctor.getVoicePrice(), doctor.getWaitTime(), doctor.getQualified());
    }
}
