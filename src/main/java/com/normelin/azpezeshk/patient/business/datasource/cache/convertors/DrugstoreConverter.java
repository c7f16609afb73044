/*
 * Maps a DrugStoreEntity to JSON text for a Room column and back. Each method builds its own Gson,
 * so the converter keeps no state between calls.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.DrugStoreEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class DrugstoreConverter {
    @TypeConverter
    public final String fromList(@Nullable DrugStoreEntity list) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final DrugStoreEntity fromString(@NotNull String value) {
        Type listType = (new TypeToken<DrugStoreEntity>() {
        }).getType();
        // Malformed text makes Gson throw an exception rather than return a partly filled entity.
        return (DrugStoreEntity) (new Gson()).fromJson(value,listType);

    }
}
