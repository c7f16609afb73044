/*
 * Converts an ExternalPrescribeEntity to a JSON string and back so Room can keep it in a single
 * text column. fromList and fromString must stay symmetric for stored rows to load.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ExternalPrescribeEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class ExternalPrescribeConverter {
    @TypeConverter
    public final String fromList(@Nullable ExternalPrescribeEntity list) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final ExternalPrescribeEntity fromString(@NotNull String value) {
        // For a non-generic class, the TypeToken yields the plain class type, the same as passing
        // ExternalPrescribeEntity.class.
        Type listType = (new TypeToken<ExternalPrescribeEntity>() {
        }).getType();
        return (ExternalPrescribeEntity) (new Gson()).fromJson(value,listType);
    }
}
