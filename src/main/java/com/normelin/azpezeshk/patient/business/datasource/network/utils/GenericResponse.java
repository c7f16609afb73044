/*
 * Gson-bound wrapper for paged list replies, holding a total count and one page of items.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.utils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GenericResponse<T> {

    /**
     * Reads the count from either "odata.count" or "count", so both reply shapes fill this field;
     * if neither is present it stays 0.
     */
    @SerializedName(value = "odata.count", alternate = {"count"})
    private int count;
    @SerializedName(value = "value")
    private List<? extends T> value;

    public final int getCount() {
        return this.count;
    }

    /**
     * The cast is unchecked and returns the same list, or null if no "value" was sent.
     */
    public final List<T> getValue() {
        return (List<T>) this.value;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setValue(List<? extends T> list) {
        this.value = list;
    }
}
