package com.normelin.azpezeshk.patient.business.interactors.doctors;

import java.util.Objects;

/**
 * Reverse lookup from sort field names to SortOptions.
 */
public final class DoctorSortOptionsKt {

    /**
     * Only RATE, VISIT_PRICE and TIME_CREATED are recognised. "chatPrice", "visitPercent", null
     * and any unknown string all return RATE.
     */
    public static  final SortOptions getSortFromValue(final String value) {
        if (Objects.equals(value, SortOptions.RATE.getValue()))
            return SortOptions.RATE;

        if (Objects.equals(value, SortOptions.VISIT_PRICE.getValue()))
            return SortOptions.VISIT_PRICE;

        if (Objects.equals(value, SortOptions.TIME_CREATED.getValue()))
            return SortOptions.TIME_CREATED;

        return SortOptions.RATE;
    }
}
