/*
 * Copies a medical-questions response into QuestionMedical by position: question slugs and
 * questions, exercise-per-week slug and title, height, weight and emergency contact, with no
 * conversion or defaults applied.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response;

import com.normelin.azpezeshk.patient.business.domain.models.QuestionMedical;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionMedicalResponseKt {
    public static final QuestionMedical asDomain(QuestionMedicalResponse questionMedicalResponse) {
        Intrinsics.checkNotNullParameter(questionMedicalResponse, "<this>");
        return new QuestionMedical(questionMedicalResponse.getQuestionsSlug(), questionMedicalResponse.getQuestions(), questionMedicalResponse.getExercisePerWeekSlug(), questionMedicalResponse.getExercisePerWeekTitle(), questionMedicalResponse.getHeight(), questionMedicalResponse.getWeight(), questionMedicalResponse.getEmergencyContact());
    }
}
