/*
 * OkHttp interceptor that reads each response body fully into a string and returns a copy of the
 * response with a fresh body holding the same bytes. This lets the body be read downstream after
 * it has been consumed here. Every other field, including status, headers, handshake, timings and
 * linked network, cache and prior responses, is copied unchanged.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.interceptor;

import java.io.IOException;

import okhttp3.internal.connection.Exchange;

import okio.Buffer;

import okhttp3.Handshake;
import okhttp3.Protocol;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response proceed = chain.proceed(chain.request());
        ResponseBody body = proceed.body();
        // A response without a body fails here with a Kotlin null-check error.
        Intrinsics.checkNotNull(body);
        // string() buffers the whole body in memory and closes the source, so the original body
        // cannot be read again.
        String bodyString = body.string();
        Request request = proceed.request();
        Protocol protocol = proceed.protocol();
        int code = proceed.code();
        String message = proceed.message();
        Handshake handshake = proceed.handshake();
        Headers.Builder headersBuilder = proceed.headers().newBuilder();
        Response networkResponse = proceed.networkResponse();
        Response cacheResponse = proceed.cacheResponse();
        Response priorResponse = proceed.priorResponse();
        long sentRequestAtMillis = proceed.sentRequestAtMillis();
        long receivedResponseAtMillis = proceed.receivedResponseAtMillis();
        Exchange exchange = proceed.exchange();
        // The new body is the text re-encoded as UTF-8, and its byte count is the content length:
        // a body of é is one character but two bytes.
        byte[] bytes = bodyString.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        MediaType contentType = body.contentType();
        Buffer buffer = new Buffer();
        buffer.write(bytes);
        int length = bytes.length;
        // Replaces the consumed body with a new one holding the same bytes.
        ResponseBody newBody = ResponseBody.create(buffer, contentType, length);
        // These checks match what OkHttp requires of a Response, and any failure ends the call
        // with IllegalStateException.
        if (code < 0) {
            String error = "code < 0: " + code;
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
        Headers headers = headersBuilder.build();
        return new Response(request, protocol, message, code, handshake, headers, newBody, networkResponse, cacheResponse,
                priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
    }
}
