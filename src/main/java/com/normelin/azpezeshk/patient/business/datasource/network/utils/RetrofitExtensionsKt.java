/*
 * Turns a failure thrown in a use case into an error DataState whose Response carries a message to
 * show in a dialog. For an HTTP error the message comes from the reply: it is the status text for
 * 500 and 502, otherwise it is parsed from the JSON error body. Any other throwable uses its own
 * message.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.utils;

import com.google.gson.Gson;
import com.normelin.azpezeshk.patient.AppController;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.ErrorHttpModel;
import com.normelin.azpezeshk.patient.business.domain.models.ErrorModel;
import com.normelin.azpezeshk.patient.business.domain.util.DataState;
import com.normelin.azpezeshk.patient.business.domain.util.MessageType;
import com.normelin.azpezeshk.patient.business.domain.util.Response;
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public final class RetrofitExtensionsKt {
    /**
     * Prints the stack trace, then returns an error state in both branches, with no data and
     * MessageType.Error.
     */
    public static final <T> DataState<T> handleUseCaseException(Throwable e) {
        e.printStackTrace();
        if (!(e instanceof HttpException)) {
            return DataState.Companion.error(new Response(null, e.getMessage(), UIComponentType.Dialog.INSTANCE, MessageType.Error.INSTANCE, null));
        }
        String convertErrorBody = convertErrorBody((HttpException) e);
        return DataState.Companion.error(new Response(null, convertErrorBody, UIComponentType.Dialog.INSTANCE, MessageType.Error.INSTANCE, null));
    }

    private static final String convertErrorBody(HttpException throwable) {
        String string;
        try {
            // Status 502 and 500 skip body parsing and return the code itself as the message text.
            if (throwable.code() == 502) {
                string = "502";
            } else if (throwable.code() == 500) {
                string = "500";
            } else {
                retrofit2.Response<?> response = throwable.response();
                ResponseBody errorBody = response == null ? null : response.errorBody();
                if (errorBody == null) {
                    string = null;
                } else {
                    // Reading the body consumes it, so it can only be read once here.
                    string = errorBody.string();
                }
                // A body naming error_backend_alias wraps the real error: its http_body is a
                // second JSON string that is parsed again as ErrorModel.
                if (string != null && StringsKt.contains(string, "error_backend_alias", false)) {
                    ErrorHttpModel errorBackend = new Gson().fromJson(string, ErrorHttpModel.class);
                    Gson gson = new Gson();
                    ErrorHttpModel.HttpBody error = errorBackend.getError();
                    return gson.fromJson(error == null ? null : error.getHttp_body(), ErrorModel.class).getMessage();
                }
                // A missing body leaves string null, and a non-JSON body fails to parse; either
                // way the catch below turns it into the localized unknown-error text.
                return new Gson().fromJson(string, ErrorModel.class).getMessage();
            }
        } catch (Exception e) {
            return AppController.getAppContext().getString(R.string.dialog_desc_unknown_error);
        }
        return string;
    }
}
