/*
 * Uploads one multipart file part to media/{bucket_name} as a suspend Retrofit call; the bucket
 * name is substituted into the path and the reply is parsed as a VisitFileResponse.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.media;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface MediaService {

    @Multipart

    @POST("media/{bucket_name}")
    public abstract Object uploadFile(
            @Path("bucket_name") String bucketName, @Part MultipartBody.Part part,
            Continuation<? super VisitFileResponse> continuation);
}
