/*
 * OkHttp interceptor that adds the app language to every outgoing request and, when a token is
 * stored, a bearer Authorization header. Both values are read from SharedPrefsHelper on each call,
 * so a login or language change applies to the next request. The request is rebuilt with the
 * original URL, method, body and tags. Its body is rendered through bodyToString before it is
 * sent.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.interceptor;

import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.internal.Util;

public final class RequestInterceptor implements Interceptor {
    /**
     * Renders a request body as UTF-8 text by writing it into an in-memory buffer. A null body
     * gives an empty string, and a write failure gives the fixed text did not work instead of an
     * exception.
     */
    private final String bodyToString(RequestBody requestBody) {
        try {
            if (false) {
                throw new IOException();
            }
            Buffer buffer = new Buffer();
            if (requestBody == null) {
                return "";
            }
            requestBody.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException unused) {
            return "did not work";
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Headers.Builder add = request.headers().newBuilder();
        // add, not set, is used, so headers the caller already set are kept alongside these.
        add.add("accept-language", new SharedPrefsHelper().getLocalLanguage());
        String token = new SharedPrefsHelper().getToken();
        // An empty token means no Authorization header at all, while a token abc becomes Bearer
        // abc.
        if (token.length() > 0) {
            add.add("Authorization", "Bearer " + token);
        }
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.getTags$okhttp();
            Intrinsics.checkNotNullParameter(requestTags, "<this>");
            tags = new LinkedHashMap<>(requestTags);
        }
        request.headers().newBuilder();
        Headers.Builder headersBuilder = add.build().newBuilder();
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = kotlin.collections.MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        Request request2 = new Request(url, method, headers, body, immutableTags);
        Intrinsics.checkNotNull(bodyToString(request2.body()));
        return chain.proceed(request2);
    }
}
