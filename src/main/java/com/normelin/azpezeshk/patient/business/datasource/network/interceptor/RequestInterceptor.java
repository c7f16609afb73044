package com.normelin.azpezeshk.patient.business.datasource.network.interceptor;

import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import m7.f_2;

import app.util.u;

import y6.o_2;
import y6.p;
import y6.q_2;
import y6.x_2;
import y6.y_2;

import z6.c;

/**
 * Adds language and auth headers to every outgoing request.
 */
public final class RequestInterceptor implements q_2 {
    /**
     * A null body gives an empty string; a write failure gives a fixed marker instead of throwing.
     */
    private final String bodyToString(x_2 requestBody) {
        try {
            if (false) {
                throw new IOException();
            }
            f_2 buffer = new f_2();
            if (requestBody == null) {
                return "";
            }
            requestBody.c(buffer);
            return buffer.h0();
        } catch (IOException unused) {
            return "did not work";
        }
    }

    @Override
    public y_2 intercept(q_2.a_2 chain) {
        u.s(chain, "chain");
        y6.u request = chain.a();
        o_2.a_2 add = request.d.d();
        // The language header is always sent, whatever value is stored.
        add.a("accept-language", new SharedPrefsHelper().getLocalLanguage());
        String token = new SharedPrefsHelper().getToken();
        // Authorization is added only when the stored token is non-empty, so calls made before
        // login go out without it.
        if (token.length() > 0) {
            add.a("Authorization", "Bearer " + token);
        }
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
        request.d.d();
        // The headers built here include the added language and auth entries.
        o_2.a_2 headersBuilder = add.d().d();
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
        y6.u request2 = new y6.u(url, method, headers, body, immutableTags);
        // The body is written into a buffer; the resulting string only passes the null check and
        // is not used further.
        u.p(bodyToString(request2.e));
        return chain.b(request2);
    }
}
