/*
 * OkHttp interceptor that rewrites each request's Cache-Control header according to connectivity
 * before passing the request on. When the connectivity check reports internet, requests go to the
 * network while permitting cached answers up to 60 seconds old. Otherwise they are restricted to
 * the cache, accepting entries up to seven days stale. A cache miss while offline becomes
 * NoConnectivityException, and every throwable from the chain is rethrown unchanged through
 * rethrow.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.interceptor;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.internal.Util;

/**
 * Holds the Context used both for the connectivity check and for the exception message.
 */
public final class NetworkInterceptor implements Interceptor {
    private final Context context;

    public NetworkInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            // Connectivity is checked per request, so a change between calls takes effect on the
            // next request.
            if (ConnectivityStatus.Companion.isInternetAvailable(this.context)) {
                Intrinsics.checkNotNullExpressionValue(request, "request");
                new LinkedHashMap<>();
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                Map tags;
                // Tags are copied so the rebuilt request keeps whatever the caller attached; an
                // empty tag map stays empty.
                if (request.getTags$okhttp().isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    Map requestTags = request.getTags$okhttp();
                    Intrinsics.checkNotNullParameter(requestTags, "<this>");
                    tags = new LinkedHashMap<>(requestTags);
                }
                Headers.Builder headersBuilder = request.headers().newBuilder();
                Objects.requireNonNull(headersBuilder);
                Headers.Companion headersCompanion = Headers.Companion;
                headersCompanion.of("Cache-Control", "");
                headersCompanion.of("Cache-Control", "public, max-age=60");
                headersBuilder.removeAll("Cache-Control");
                // set replaces any Cache-Control the caller sent. Here max-age=60 lets a cached
                // response no older than 60 seconds satisfy the request.
                headersBuilder.set("Cache-Control", "public, max-age=60");
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                Headers headers = headersBuilder.build();
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                Map immutableTags;
                // The copied tags are frozen in an unmodifiable map, since the new Request is
                // built directly from its constructor rather than through a builder.
                if (tags.isEmpty()) {
                    immutableTags = kotlin.collections.MapsKt.emptyMap();
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                    Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                // The rebuilt request carries the online Cache-Control header and is sent.
                return chain.proceed(new Request(url, method, headers, body, immutableTags));
            }
            // Offline path: only the cache is consulted; a cache miss ends in NoConnectivityException.
            Intrinsics.checkNotNullExpressionValue(request, "request");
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
            Headers.Builder headersBuilder = request.headers().newBuilder();
            Objects.requireNonNull(headersBuilder);
            Headers.Companion headersCompanion = Headers.Companion;
            headersCompanion.of("Cache-Control", "");
            headersCompanion.of("Cache-Control", "public, only-if-cached, max-stale=604800");
            headersBuilder.removeAll("Cache-Control");
            // only-if-cached forbids network use, and max-stale=604800 seconds, that is 7 x 24 x
            // 3600, accepts cached entries up to a week past expiry.
            headersBuilder.set("Cache-Control", "public, only-if-cached, max-stale=604800");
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
            Response response = chain.proceed(new Request(url, method, headers, body, immutableTags));
            // With only-if-cached, OkHttp answers a cache miss with a synthetic 504. Any other
            // code, even an error, is a real cached response and is returned.
            if (response.code() != HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                return response;
            }
            // The 504 response is closed before throwing so its resources are released.
            response.close();
            // Being an IOException, it reaches Retrofit callers as an ordinary network failure
            // carrying the localized no-connection message.
            throw new NoConnectivityException(this.context);
        } catch (Throwable throwable) {
            // The catch covers every step above, including IOException from proceed, which
            // intercept does not declare.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
