/*
 * Maps a registration response to the domain Register, copying only first and last name.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users.response;

import com.normelin.azpezeshk.patient.business.domain.models.Register;

public final class RegisterResponseKt {


    public static final Register asDomainModel(RegisterResponse receiver) {
        return new Register(receiver.getFirstName(), receiver.getLastName());
    }
}
