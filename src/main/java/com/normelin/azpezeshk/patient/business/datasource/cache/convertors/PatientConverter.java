/*
 * Serializes a PatientEntity to a JSON string for Room and deserializes it back. The two methods
 * form one pair and must use matching Gson settings.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.PatientEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class PatientConverter {


    @TypeConverter
    public final String fromList(@Nullable PatientEntity list) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final PatientEntity fromString(@NotNull String value) {
        Type listType = (new TypeToken<PatientEntity>() {
        }).getType();
        // The cast only narrows the declared return, because Gson already builds a PatientEntity
        // from the token type.
        return (PatientEntity) (new Gson()).fromJson(value,listType);
    }
}
