/*
 * Stores a whole List of MediaFileEntity as one JSON array string in Room and rebuilds the list on
 * read.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.MediaFileEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.List;

public final class MediaFileListConverter {


    @TypeConverter
    public final String fromList(@Nullable List<MediaFileEntity> list) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final List<MediaFileEntity> fromString(@NotNull String value) {
        // The anonymous TypeToken keeps the element type. With a raw List type, Gson would fill
        // the list with maps instead of MediaFileEntity objects.
        Type listType = (new TypeToken<List<MediaFileEntity>>() {
        }).getType();
        return (List<MediaFileEntity>) (new Gson()).fromJson(value,listType);

    }
}
