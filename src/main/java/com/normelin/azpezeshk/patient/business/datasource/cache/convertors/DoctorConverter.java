/*
 * Maps a DoctorEntity to JSON text for Room and back, using Gson in both directions so that a
 * value written by fromList is read back by fromString.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class DoctorConverter {
    @TypeConverter
    public final String fromList(@Nullable DoctorEntity list) {
        Gson gson = new Gson();
        // A null entity becomes the JSON text null, which fromString turns back into null.
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final DoctorEntity fromString(@NotNull String value) {
        Type listType = (new TypeToken<DoctorEntity>() {
        }).getType();
        return (DoctorEntity) (new Gson()).fromJson(value,listType);
    }
}
