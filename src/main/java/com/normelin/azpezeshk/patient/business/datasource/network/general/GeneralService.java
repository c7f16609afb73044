/*
 * Declares the GET endpoints under the general/ path for reference data, app version and support
 * info, which Retrofit implements as Kotlin suspend calls. Each method's only parameter is a
 * Continuation, which is how Retrofit recognizes a suspend function from Java. The declared Object
 * return holds either the parsed body or the coroutine-suspended marker. Paths have no leading
 * slash, so they resolve against the base URL of the Retrofit instance. The mapping classes in the
 * response package turn these bodies into domain models.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general;

import retrofit2.http.GET;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.GenericMedicalResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.BannerResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.CategoryDoctorResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.GenericFaqResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.PetTypeResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.PopNotificationResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.RuleResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.SupportResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.VersionResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.utils.GenericResponse;

import kotlin.coroutines.Continuation;

public interface GeneralService {

    /**
     * The eight medical lookups from here through general/medical-procedure all return the same
     * GenericResponse<GenericMedicalResponse> type, so callers can handle them alike.
     */
    @GET("general/general-allergies")
    Object getMedicalGeneralAllergies(
            Continuation<? super GenericResponse<GenericMedicalResponse>> continuation
    );

    @GET("general/medication-allergies")
    Object getMedicalMedicationAllergies(
            Continuation<? super GenericResponse<GenericMedicalResponse>> continuation
    );

    @GET("general/medication-info")
    Object getMedicalMedication(
            Continuation<? super GenericResponse<GenericMedicalResponse>> continuation
    );

    @GET("general/consumption")
    Object getConsumption(
            Continuation<? super GenericResponse<GenericMedicalResponse>> continuation
    );

    @GET("general/consumption-instruction")
    Object getConsumptionInstruction(
            Continuation<? super GenericResponse<GenericMedicalResponse>> continuation
    );

    @GET("general/family-medical-history")
    Object getMedicalFamily(
            Continuation<? super GenericResponse<GenericMedicalResponse>> continuation
    );

    @GET("general/medical-history")
    Object getMedicalHistory(
            Continuation<? super GenericResponse<GenericMedicalResponse>> continuation
    );

    @GET("general/medical-procedure")
    Object getMedicalProcedures(
            Continuation<? super GenericResponse<GenericMedicalResponse>> continuation
    );

    /**
     * Rules come back as a bare RuleResponse without the GenericResponse wrapper, and
     * RuleResponseKt reduces it to its description.
     */
    @GET("general/rules")
    Object getRules(
            Continuation<? super RuleResponse> continuation
    );

    @GET("general/category")
    Object getDoctorCategory(
            Continuation<? super GenericResponse<CategoryDoctorResponse>> continuation
    );

    /**
     * Platform and app are fixed in the path, so no query is sent; VersionResponseKt reads url,
     * force flag and version code from the reply.
     */
    @GET("general/version-check/android-patient")
    Object versionCheck(
            Continuation<? super VersionResponse> continuation
    );

    @GET("general/broadcast-message")
    Object getBroadcastMessage(
            Continuation<? super GenericResponse<PopNotificationResponse>> continuation
    );

    @GET("general/banner")
    Object getBanner(
            Continuation<? super GenericResponse<BannerResponse>> continuation
    );

    @GET("general/faq")
    Object faq(
            Continuation<? super GenericResponse<GenericFaqResponse>> continuation
    );

    @GET("general/pets")
    Object getPetTypes(
            Continuation<? super GenericResponse<PetTypeResponse>> continuation
    );

    /**
     * This reply is also unwrapped, and SupportResponseKt splits it into its about and call lists.
     */
    @GET("general/all-info-corp")
    Object getSupport(
            Continuation<? super SupportResponse> continuation
    );
}
