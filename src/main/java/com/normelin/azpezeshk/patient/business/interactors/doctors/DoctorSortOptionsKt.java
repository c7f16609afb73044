/*
 * Maps a sort key string back to its SortOptions constant by testing each constant's value in
 * declaration order.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors;

import java.util.Objects;

public final class DoctorSortOptionsKt {

    /**
     * Every SortOptions value is recognised; null and any unknown string return RATE.
     */
    public static  final SortOptions getSortFromValue(final String value) {
        // Comparison is exact and case-sensitive: "visitPrice" gives VISIT_PRICE, while
        // "VisitPrice" falls through to the default.
        if (Objects.equals(value, SortOptions.RATE.getValue()))
            return SortOptions.RATE;

        if (Objects.equals(value, SortOptions.VISIT_PRICE.getValue()))
            return SortOptions.VISIT_PRICE;

        if (Objects.equals(value, SortOptions.CHAT_PRICE.getValue()))
            return SortOptions.CHAT_PRICE;

        if (Objects.equals(value, SortOptions.TIME_CREATED.getValue()))
            return SortOptions.TIME_CREATED;

        if (Objects.equals(value, SortOptions.VISIT_PERCENT.getValue()))
            return SortOptions.VISIT_PERCENT;

        // A newly added SortOptions constant needs its own check above, or it is read back as
        // RATE.
        return SortOptions.RATE;
    }
}
