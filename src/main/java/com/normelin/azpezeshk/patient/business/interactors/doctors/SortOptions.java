package com.normelin.azpezeshk.patient.business.interactors.doctors;

/**
 * Fields a doctor list can be sorted by, each paired with its wire name. Each of them
 * round-trips through getSortFromValue.
 */
public enum SortOptions {
    RATE("rate"),
    VISIT_PRICE("visitPrice"),
    CHAT_PRICE("chatPrice"),
    TIME_CREATED("timeCreated"),
    VISIT_PERCENT("visitPercent");

    private final String value;

    SortOptions(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
