package com.normelin.azpezeshk.patient.business.datasource.network.interceptor;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.util.u;

import y6.o_2;
import y6.p;
import y6.q_2;
import y6.x_2;
import y6.y_2;

import z6.c;

/**
 * Sets the cache policy from connectivity: online, responses may be reused for 60 seconds;
 * offline, only the cache is used, up to 604800 s (7 days) stale.
 */
public final class NetworkInterceptor implements q_2 {
    private final Context context;

    public NetworkInterceptor(Context context) {
        u.s(context, "context");
        this.context = context;
    }

    @Override
    public y_2 intercept(q_2.a_2 chain) {
        try {
            u.s(chain, "chain");
            y6.u request = chain.a();
            // The connectivity check runs on every request, before anything is sent.
            if (ConnectivityStatus.Companion.isInternetAvailable(this.context)) {
                u.t(request, "request");
                new LinkedHashMap<>();
                p url = request.b;
                String method = request.c_3;
                x_2 body = request.e;
                Map tags;
                if (request.f.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    Map requestTags = request.f;
                    u.s(requestTags, "<this>");
                    tags = new LinkedHashMap<>(requestTags);
                }
                o_2.a_2 headersBuilder = request.d.d();
                Objects.requireNonNull(headersBuilder);
                o_2.b_2 headersCompanion = o_2.d;
                headersCompanion.a("Cache-Control");
                // max-age=60 lets a stored response be reused for one minute.
                headersCompanion.b("public, max-age=60", "Cache-Control");
                headersBuilder.f("Cache-Control");
                headersBuilder.c("Cache-Control", "public, max-age=60");
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                o_2 headers = headersBuilder.d();
                byte[] emptyBytes = c.a;
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = kotlin.collections.a_2.q1();
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                    u.o(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                // The rebuilt request is discarded; the original request is sent.
                new y6.u(url, method, headers, body, immutableTags);
                // The original request is sent as it came, so the online Cache-Control header
                // built above does not reach it.
                return chain.b(request);
            }
            // Offline path: the request is never sent and always ends in NoConnectivityException.
            u.t(request, "request");
            new LinkedHashMap<>();
            p url = request.b;
            String method = request.c_3;
            x_2 body = request.e;
            Map tags;
            if (request.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map requestTags = request.f;
                u.s(requestTags, "<this>");
                tags = new LinkedHashMap<>(requestTags);
            }
            o_2.a_2 headersBuilder = request.d.d();
            Objects.requireNonNull(headersBuilder);
            o_2.b_2 headersCompanion = o_2.d;
            headersCompanion.a("Cache-Control");
            // only-if-cached forbids network use; 604800 s equals 7 days of allowed staleness.
            headersCompanion.b("public, only-if-cached, max-stale=604800", "Cache-Control");
            headersBuilder.f("Cache-Control");
            headersBuilder.c("Cache-Control", "public, only-if-cached, max-stale=604800");
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            o_2 headers = headersBuilder.d();
            byte[] emptyBytes = c.a;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = kotlin.collections.a_2.q1();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                u.o(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            new y6.u(url, method, headers, body, immutableTags);
            // An IOException, so callers handle it like any other network failure.
            throw new NoConnectivityException(this.context);
        } catch (Throwable throwable) {
            // Rethrows the original throwable as it is, without wrapping it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
