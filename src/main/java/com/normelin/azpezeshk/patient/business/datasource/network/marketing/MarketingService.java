/*
 * Declares one suspend Retrofit GET that requests whatever address the caller passes, overriding
 * the base URL, with a caller-chosen User-Agent header, and returns the status and raw, unparsed
 * body.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.marketing;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface MarketingService {

    @GET
    public abstract Object marketingContent(
            @Url String url, @Header("User-Agent") String userAgent,
            Continuation<? super Response<ResponseBody>> continuation);
}
