/*
 * OkHttp authenticator that answers a 401 by refreshing the access token and retrying the failed
 * request with it. It first refuses to retry 403 replies, failing refresh calls and 401s from
 * login, OTP and password endpoints. On other 401s it calls the refresh endpoint synchronously
 * through a separate Retrofit instance, stores the new token pair in SharedPrefsHelper, and
 * returns a copy of the request with a new Authorization header. Returning null hands the failed
 * reply back to the caller. The token fields persist between calls on one instance.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.utils;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.google.gson.Gson;
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;
import com.normelin.azpezeshk.patient.business.datasource.network.users.UsersService;
import com.normelin.azpezeshk.patient.business.datasource.network.users.response.AuthResponse;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

public final class TokenAuthenticator implements Authenticator {
    private retrofit2.Response<AuthResponse> modelResponse;
    /**
     * "0" means no token has been obtained yet; a null or "0" token prevents any retry.
     */
    private String newAccessToken = "0";
    private String refreshToken = "0";

    /**
     * Counts this reply plus every earlier reply in its chain: the first 401 gives 1, its first
     * retry's 401 gives 2.
     */
    private final int responseCount(Response response) {
        Response priorResponse = response;
        int result = 1;
        while (true) {
            Response prior = priorResponse.priorResponse();
            if (prior == null) {
                return result;
            }
            priorResponse = prior;
            result++;
        }
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Response response2 = response;
        String fullUrl = response2.request().url().toString();
        boolean isNull = StringsKt.contains(fullUrl, "users/auth/refresh-token", false);
        boolean isPath = StringsKt.contains(fullUrl, "users/token", false);
        boolean isOTP = StringsKt.contains(fullUrl, "users/auth/otp/validation", false);
        boolean isForgetPassWord = StringsKt.contains(fullUrl, "users/forget-password/otp/validation", false);
        boolean isForgetPassWord2 = StringsKt.contains(fullUrl, "users/forget-password/change-password", false);
        boolean isChangePassWord = StringsKt.contains(fullUrl, "users/change-password", false);
        // Without this check a failing refresh call would come back here and try to refresh again.
        if (response2.code() == 403 || (response2.code() != 200 && isNull)) {
            return null;
        }
        // A 401 from these endpoints is passed back to the caller unchanged, with no token
        // refresh.
        if (response2.code() == 401 && (isPath || isOTP || isForgetPassWord || isForgetPassWord2 || isChangePassWord)) {
            return null;
        }
        if (response2.code() == 401) {
            // The refresh call uses its own default client, so a 401 on it does not pass through
            // this authenticator.
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(com.normelin.azpezeshk.patient.business.datasource.network.ServerAddress.of("https://api.telemed.example/"));
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(callAdapterFactory);
            Gson gson = new Gson();
            GsonConverterFactory valueOf = GsonConverterFactory.create(gson);
            builder.addConverterFactory(valueOf);
            UsersService userService = builder.build().create(UsersService.class);
            this.refreshToken = new SharedPrefsHelper().getRefreshToken();
            // execute() blocks the calling thread until the refresh reply arrives.
            this.modelResponse = userService.refreshToken("Bearer " + this.refreshToken).execute();
            if (this.modelResponse.raw().code() != 200) {
                return null;
            }
            AuthResponse authResponse = this.modelResponse.body();
            // If the body is null, both stored tokens stay as they were and newAccessToken keeps
            // its earlier value.
            if (authResponse != null) {
                this.newAccessToken = authResponse.getAccessToken();
                AuthResponse authResponse2 = this.modelResponse.body();
                this.refreshToken = authResponse2 == null ? null : authResponse2.getRefreshToken();
                new SharedPrefsHelper().setToken(this.newAccessToken);
                new SharedPrefsHelper().setRefreshToken(this.refreshToken);
            }
        }
        // At a count of 3, after two retries, it gives up and returns the last reply.
        if (responseCount(response2) >= 3) {
            return null;
        }
        if (this.newAccessToken == null) {
            return null;
        }
        if ("0".equals(this.newAccessToken)) {
            return null;
        }
        Request request2 = response2.request();
        // Same request, with the Authorization header replaced by the new access token
        Request build = request2.newBuilder().header("Authorization", "Bearer " + this.newAccessToken).build();
        return build;
    }
}
