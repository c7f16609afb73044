/*
 * Error payload with five string fields. Only message and trace_id can be read through getters,
 * and unset fields stay null.
 */
package com.normelin.azpezeshk.patient.business.domain.models;

public final class ErrorModel {

   private String code;

   private String detail;

   private String message;

   private String status_code;

   private String trace_id;

   public final String getMessage() {
      return message;
   }

   public final String getTrace_id() {
      return trace_id;
   }

}
