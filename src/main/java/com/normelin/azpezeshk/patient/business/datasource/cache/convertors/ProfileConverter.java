/*
 * Packs a List of ProfileEntity into one JSON array string for Room and unpacks it on read. An
 * empty list becomes the empty array [].
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.ProfileEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.List;

public final class ProfileConverter {


    @TypeConverter
    public final String fromList(@Nullable List<ProfileEntity> list) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final List<ProfileEntity> fromString(@NotNull String value) {
        // The generic TypeToken carries ProfileEntity as the element type, so each array item is
        // built as a ProfileEntity.
        Type listType = (new TypeToken<List<ProfileEntity>>() {
        }).getType();
        return (List<ProfileEntity>) (new Gson()).fromJson(value,listType);
    }


}
