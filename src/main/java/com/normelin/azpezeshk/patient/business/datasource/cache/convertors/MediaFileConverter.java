/*
 * Stores a MediaFileEntity in Room as Gson JSON text and rebuilds it on read. A null value
 * round-trips through the text null.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.MediaFileEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class MediaFileConverter {
    @TypeConverter
    public final String fromList(@Nullable MediaFileEntity list) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final MediaFileEntity fromString(@NotNull String value) {
        Type listType = (new TypeToken<MediaFileEntity>() {
        }).getType();
        // Gson fills fields by their serialized names, so renaming a field can leave values in
        // older stored text unread.
        return (MediaFileEntity) (new Gson()).fromJson(value,listType);

    }
}
