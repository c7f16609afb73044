/*
 * Turns a PaymentEntity into JSON text for a Room column, and back into an entity when the row is
 * read.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.convertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.PaymentEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class PaymentConverter {
    @TypeConverter
    public final String fromList(@Nullable PaymentEntity list) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        return jsonString;
    }

    @TypeConverter
    public final PaymentEntity fromString(@NotNull String value) {
        Type listType = (new TypeToken<PaymentEntity>() {
        }).getType();
        // Text that is not valid JSON for this shape makes Gson throw an exception instead of
        // returning a value.
        return (PaymentEntity) (new Gson()).fromJson(value,listType);
    }
}
