/*
 * Declares the patient API as Retrofit suspend functions. GETs read the profile, favorite doctors,
 * entries under patients/others and each medical-record section, mostly keyed by a patient slug in
 * the path. POST, PUT and DELETE write those sections, add or remove an others entry and update
 * the profile. Calls returning Response<ResponseBody> hand back the status and raw body even on an
 * error status, while calls declaring a parsed type yield only the decoded body and throw on a
 * non-2xx status. Every path is relative, so it resolves against the base URL of the Retrofit
 * instance.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalAllergyRequest;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalFamilyRequest;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalHistoryRequest;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalMedicationRequest;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.MedicalProcedureRequest;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.OtherRequest;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.ProfileRequest;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.AllMedicalResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.FavoriteDoctorResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.MedicalRecordResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.MedicalRecordsResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.OtherResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.ProfileResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.QuestionMedicalResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.utils.GenericResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface PatientService {

    /**
     * Removes the others entry named by slug; because the raw response is returned, the caller
     * must judge success from its status.
     */
    @DELETE("patients/others/{slug}")
    Object deleteOthers(@Path("slug") String slug, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * time is sent as a query parameter, for example ?time=value, and Retrofit leaves the
     * parameter out when the value is null.
     */
    @GET("patients/all-medication")
    Object getAllMedication(@Query("time") String time, Continuation<? super AllMedicalResponse> continuation);

    @GET("patients/favorite-doctor")
    Object getFavoriteDoctors(Continuation<? super GenericResponse<FavoriteDoctorResponse>> continuation);

    /**
     * This GET and the four section GETs after it share MedicalRecordResponse, so one mapper
     * handles allergies, family history, medical histories, medication info and procedures alike.
     */
    @GET("patients/allergies/{patient_slug}")
    Object getMedicalAllergies(@Path("patient_slug") String patientSlug, Continuation<? super MedicalRecordResponse> continuation);

    @GET("patients/family-history/{patient_slug}")
    Object getMedicalFamily(@Path("patient_slug") String patientSlug, Continuation<? super MedicalRecordResponse> continuation);

    @GET("patients/medical-histories/{patient_slug}")
    Object getMedicalHistory(@Path("patient_slug") String patientSlug, Continuation<? super MedicalRecordResponse> continuation);

    @GET("patients/medication-info/{patient_slug}")
    Object getMedicalMedication(@Path("patient_slug") String patientSlug, Continuation<? super MedicalRecordResponse> continuation);

    @GET("patients/medical-procedures/{patient_slug}")
    Object getMedicalProcedures(@Path("patient_slug") String patientSlug, Continuation<? super MedicalRecordResponse> continuation);

    /**
     * Medical questions use their own response type instead of MedicalRecordResponse.
     */
    @GET("patients/medical-questions/{patient_slug}")
    Object getMedicalQuestions(@Path("patient_slug") String patientSlug, Continuation<? super QuestionMedicalResponse> continuation);

    /**
     * The path starts with fullfill/ rather than patients/, unlike every other endpoint here.
     */
    @GET("fullfill/{patient_slug}")
    Object getMedicalRecords(@Path("patient_slug") String patientSlug, Continuation<? super MedicalRecordsResponse> continuation);

    /**
     * The list comes wrapped in GenericResponse, as it does for favorite doctors.
     */
    @GET("patients/others")
    Object getOthers(Continuation<? super GenericResponse<OtherResponse>> continuation);

    @GET("patients/info")
    Object getProfile(Continuation<? super ProfileResponse> continuation);

    /**
     * Each section POST sends its request object as the body and returns the raw response; none of
     * them takes the patient slug, unlike the matching GETs.
     */
    @POST("patients/allergies")
    Object postMedicalAllergies(@Body MedicalAllergyRequest medicalAllergyRequest, Continuation<? super Response<ResponseBody>> continuation);

    @POST("patients/family-history")
    Object postMedicalFamily(@Body MedicalFamilyRequest medicalFamilyRequest, Continuation<? super Response<ResponseBody>> continuation);

    @POST("patients/medical-histories")
    Object postMedicalHistory(@Body MedicalHistoryRequest medicalHistoryRequest, Continuation<? super Response<ResponseBody>> continuation);

    @POST("patients/medication-info")
    Object postMedicalMedication(@Body MedicalMedicationRequest medicalMedicationRequest, Continuation<? super Response<ResponseBody>> continuation);

    @POST("patients/medical-procedures")
    Object postMedicalProcedures(@Body MedicalProcedureRequest medicalProcedureRequest, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Unlike the section POSTs, this call parses the reply as an OtherResponse.
     */
    @POST("patients/others")
    Object postOthers(@Body OtherRequest otherRequest, Continuation<? super OtherResponse> continuation);

    /**
     * Reads and writes share patients/info, and both decode a ProfileResponse.
     */
    @PUT("patients/info")
    Object putProfile(@Body ProfileRequest profileRequest, Continuation<? super ProfileResponse> continuation);
}
