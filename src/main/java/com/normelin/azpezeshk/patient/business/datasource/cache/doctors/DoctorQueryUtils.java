/*
 * Holds string keys for filtering and sorting doctors: two filter field names, two sort directions
 * and two sort fields. It also holds four private combined keys, each a direction followed by a
 * field. Those four are reachable only through the getters of the nested Companion, whose single
 * instance is the static Companion field.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.doctors;

public final class DoctorQueryUtils {
    public static final Companion Companion = new Companion();

    public static final String DOCTOR_FILTER_GRADE = "gradSlug";
    public static final String DOCTOR_FILTER_MAJOR = "majorSlug";
    public static final String DOCTOR_ORDER_ASC = "asc";
    public static final String DOCTOR_ORDER_DESC = "desc";
    public static final String DOCTOR_SORT_FIELD_AVAILABLE = "available";
    public static final String DOCTOR_SORT_FIELD_RATE = "rate";
    /**
     * Each private value below is an order constant joined to a sort field constant, for example
     * "asc" + "rate" gives "ascrate".
     */
    private static final String ORDER_BY_ASC_DATE_UPDATED =
            "ascrate";
    private static final String ORDER_BY_DESC_DATE_UPDATED =
            "descrate";
    private static final String ORDER_BY_ASC_USERNAME =
            "ascavailable";
    private static final String ORDER_BY_DESC_USERNAME =
            "descavailable";

    public static final class Companion {
        private Companion() {
        }

        public final String getORDER_BY_ASC_DATE_UPDATED() {
            return DoctorQueryUtils.ORDER_BY_ASC_DATE_UPDATED;
        }

        public final String getORDER_BY_ASC_USERNAME() {
            return DoctorQueryUtils.ORDER_BY_ASC_USERNAME;
        }

        public final String getORDER_BY_DESC_DATE_UPDATED() {
            return DoctorQueryUtils.ORDER_BY_DESC_DATE_UPDATED;
        }

        public final String getORDER_BY_DESC_USERNAME() {
            return DoctorQueryUtils.ORDER_BY_DESC_USERNAME;
        }
    }

}
