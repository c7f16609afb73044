/*
 * Lets Room keep a Turn domain model as JSON text, writing it with fromList and rebuilding it with
 * fromString.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.domain.models.Turn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class TurnConverter {
    @TypeConverter
    public final String fromList(@Nullable Turn list) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final Turn fromString(@NotNull String value) {
        Type listType = (new TypeToken<Turn>() {
        }).getType();
        // Gson builds the Turn from the token type and fills its fields by their JSON names.
        return (Turn) (new Gson()).fromJson(value,listType);
    }
}
