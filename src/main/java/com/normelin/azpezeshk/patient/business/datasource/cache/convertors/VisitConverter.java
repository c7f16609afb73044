/*
 * Converts a VisitEntity to a JSON string and back so Room can hold it in one text column.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class VisitConverter {


    @TypeConverter
    public final String fromList(@Nullable VisitEntity list) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final VisitEntity fromString(@NotNull String value) {
        Type listType = (new TypeToken<VisitEntity>() {
        }).getType();
        // Gson fills fields by name. JSON keys with no matching field are ignored, and fields with
        // no key in the text are left unset.
        return (VisitEntity) (new Gson()).fromJson(value,listType);

    }

}
