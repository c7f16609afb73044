/*
 * Maps an insurance response to the domain Insurance model, copying its insurance id and insurance
 * price.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import com.normelin.azpezeshk.patient.business.domain.models.Insurance;

public final class InsuranceResponseKt {
    public static final Insurance asDomain(InsuranceResponse response) {
        return new Insurance(response.getInsuranceId(), response.getInsurancePrice());
    }
}
