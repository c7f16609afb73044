/*
 * Converts a network about-me response into the domain AboutMe model, copying its about-me text
 * and advice unchanged.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response;

import com.normelin.azpezeshk.patient.business.domain.models.AboutMe;

public final class AboutMeResponseKt {
    public static final AboutMe asDomain(AboutMeResponse response) {
        return new AboutMe(response.getAboutMe(), response.getAdvice());
    }
}
