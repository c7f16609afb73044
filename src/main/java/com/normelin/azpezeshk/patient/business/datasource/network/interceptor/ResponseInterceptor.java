package com.normelin.azpezeshk.patient.business.datasource.network.interceptor;

import c7.c;

import m7.f_2;

import okhttp3.Handshake;
import okhttp3.Protocol;

import app.util.u;

import y6.a0_2;
import y6.o_2;
import y6.q_2;
import y6.r_2;
import y6.y_2;
import y6.z_2;

/**
 * Reads the whole response body and rebuilds the response with an equal body, because a body can
 * be read only once.
 */
public final class ResponseInterceptor implements q_2 {

    @Override
    public y_2 intercept(q_2.a_2 chain) {
        u.s(chain, "chain");
        y_2 proceed = chain.b(chain.a());
        z_2 body = proceed.j;
        u.p(body);
        // Loads the entire body into memory; large responses cost memory in full.
        String bodyString = body.B();
        y6.u request = proceed.d;
        Protocol protocol = proceed.e;
        int code = proceed.g;
        String message = proceed.f;
        Handshake handshake = proceed.h;
        o_2.a_2 headersBuilder = proceed.i.d();
        y_2 networkResponse = proceed.k;
        y_2 cacheResponse = proceed.l;
        y_2 priorResponse = proceed.m;
        long sentRequestAtMillis = proceed.n;
        long receivedResponseAtMillis = proceed.o;
        c exchange = proceed.p;
        // Encodes with the same charset constant as the rebuilt body, so the bytes stay the same.
        byte[] bytes = bodyString.getBytes(s6.a_2.b);
        u.r(bytes, "this as java.lang.String).getBytes(charset)");
        r_2 contentType = body.d();
        f_2 buffer = new f_2();
        buffer.n0(bytes);
        int length = bytes.length;
        // Replaces the consumed body with a new one holding the same bytes.
        a0_2 newBody = new a0_2(buffer, contentType, length);
        // These checks run before the response is rebuilt, so invalid fields fail here, not
        // downstream.
        if (code < 0) {
            String error = a0.a_2.g("code < 0: ", code);
            throw new IllegalStateException(error.toString());
        }
        if (request == null) {
            throw new IllegalStateException("request == null".toString());
        }
        if (protocol == null) {
            throw new IllegalStateException("protocol == null".toString());
        }
        if (message == null) {
            throw new IllegalStateException("message == null".toString());
        }
        o_2 headers = headersBuilder.d();
        return new y_2(request, protocol, message, code, handshake, headers, newBody, networkResponse, cacheResponse,
                priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
    }
}
