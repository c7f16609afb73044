/*
 * Holds an error response whose error_backend_alias field contains a nested object with an HTTP
 * body string and status code. The nested fields have no annotations, so they bind by their own
 * names; when absent, the body stays null and the status code stays 0.
 */
package com.normelin.azpezeshk.patient.business.domain.models;

import com.google.gson.annotations.SerializedName;

public final class ErrorHttpModel {

   @SerializedName("error_backend_alias")
   private HttpBody error;

   public final HttpBody getError() {
      return error;
   }

   public final void setError(HttpBody httpBody) {
      this.error = httpBody;
   }

   public static final class HttpBody {

      private String http_body;

      private int http_status_code;

      public final String getHttp_body() {
         return http_body;
      }

      public final int getHttp_status_code() {
         return http_status_code;
      }
   }
}
