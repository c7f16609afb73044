/*
 * Maps "asc" or "desc" to its OrderOptions constant by exact comparison. Null, other casing such
 * as "DESC", or any other string yields ASC.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors;

import java.util.Objects;

public final class OrderOptionsKt {
    public static final OrderOptions getOrderFromValue(final String value) {
        if (Objects.equals(value, OrderOptions.ASC.getValue()))
            return OrderOptions.ASC;

        if (Objects.equals(value, OrderOptions.DESC.getValue()))
            return OrderOptions.DESC;

        return OrderOptions.ASC;
    }
}
