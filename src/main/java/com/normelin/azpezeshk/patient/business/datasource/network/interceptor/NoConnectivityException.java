/*
 * IOException signalling that no cached or network answer could be had while offline, with a
 * message taken from app string resources.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.interceptor;

import android.content.Context;

import com.normelin.azpezeshk.patient.R;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NoConnectivityException extends IOException {
    private final Context context;

    public NoConnectivityException(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getMessage() {
        // The text is looked up on each call, so it follows the stored Context's current resources
        // and locale.
        String string = this.context.getString(R.string.no_internet_connection);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_internet_connection)");
        return string;
    }
}
