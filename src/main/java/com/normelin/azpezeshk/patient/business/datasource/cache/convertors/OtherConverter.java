/*
 * Converts an OtherEntity to JSON text and back for a Room column, using a fresh Gson on each
 * call.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.OtherEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class OtherConverter {
    @TypeConverter
    public final String fromList(@Nullable OtherEntity list) {
        // Passing null yields the text null rather than an empty string, and fromString reads that
        // back as null.
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final OtherEntity fromString(@NotNull String value) {
        Type listType = (new TypeToken<OtherEntity>() {
        }).getType();
        return (OtherEntity) (new Gson()).fromJson(value,listType);
    }
}
