/*
 * Converts a Stun domain model to JSON text for a Room column and back, with a new Gson on every
 * call.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.domain.models.Stun;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class StunConverter {
        @TypeConverter
        public final String fromList(@Nullable Stun list) {
            Gson gson = new Gson();
            // A null Stun is written as the text null, and fromString maps that back to null.
            String jsonString = gson.toJson(list);
            return jsonString;
        }

        @TypeConverter
        public final Stun fromString(@NotNull String value) {
            Type listType = (new TypeToken<Stun>() {
            }).getType();
            return (Stun) (new Gson()).fromJson(value,listType);
        }

}
