/*
 * Reports user and visit milestones to two analytics back ends at once. Each method logs an event
 * to Firebase Analytics, usually with a Bundle of parameters, and then builds an AdTraceEvent with
 * a fixed token. It attaches the same parameters as callback parameters and passes the event to
 * AdTrace.trackEvent. The Firebase instance is fetched once in the constructor and reused by every
 * method, while AdTrace is reached statically. The four setRTC methods take a Visit, pick the
 * voice-call or video-call event from its type, and tolerate a null visit. setVisitDoneEvent
 * reports to Firebase only.
 */
package com.normelin.azpezeshk.patient.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.normelin.azpezeshk.patient.AppController;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Visit;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceEvent;

public final class FirebaseEventsHelper {
    private final FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseEventsHelper() {
        // Depends on AppController.getAppContext() being available when the helper is constructed,
        // since the instance is captured here rather than on each call.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppController.getAppContext());
    }

    /**
     * The banner URL goes into the Firebase Bundle and the AdTrace callback parameters under the
     * same key, ads_banner_url.
     */
    public final void setAdsBannerEvent(final String bannerUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_banner_url", bannerUrl);
        mFirebaseAnalytics.logEvent("ads_banner_open", bundle);

        AdTraceEvent adTraceEvent = new AdTraceEvent("2136lx");
        adTraceEvent.addCallbackParameter("ads_banner_url", bannerUrl);
        AdTrace.trackEvent(adTraceEvent);
    }

    /**
     * A parameterless event: Firebase gets a null Bundle, and the AdTrace event carries no
     * callback parameters.
     */
    public final void setFirstOpenEvent() {
        mFirebaseAnalytics.logEvent("patient_first_open", null);

        AdTraceEvent firstOpenEvent = new AdTraceEvent("hgcju2");
        AdTrace.trackEvent(firstOpenEvent);
    }

    /**
     * The event name is always patient_lang_en, whatever languageId holds. The actual language
     * travels only as the language_id parameter, so reports must split on that parameter to tell
     * languages apart.
     */
    public final void setLanguageEvent(final String languageId) {
        Bundle bundle = new Bundle();
        bundle.putString("language_id", languageId);
        mFirebaseAnalytics.logEvent("patient_lang_en", bundle);

        AdTraceEvent langENEvent = new AdTraceEvent("7rwpns");
        langENEvent.addCallbackParameter("language_id", languageId);
        AdTrace.trackEvent(langENEvent);
    }

    /**
     * Same shape as setFirstOpenEvent: neither side gets parameters, only a distinct event name
     * and token.
     */
    public final void setLoginButtonEvent() {
        mFirebaseAnalytics.logEvent("patient_login_button", null);

        AdTraceEvent loginButtonEvent = new AdTraceEvent("r20ent");
        AdTrace.trackEvent(loginButtonEvent);
    }

    /**
     * Sends the user id under user_id with patient_login. setSuccessRegisterEvent uses the same
     * key, so the two events can be matched by user.
     */
    public final void setLoginEvent(final String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        mFirebaseAnalytics.logEvent("patient_login", bundle);

        AdTraceEvent loginEvent = new AdTraceEvent("fajh9t");
        loginEvent.addCallbackParameter("user_id", userId);
        AdTrace.trackEvent(loginEvent);
    }

    /**
     * Firebase and AdTrace branch differently here. Firebase logs nothing unless the type is
     * VoiceCall or VideoCall. AdTrace uses the voice token only for VoiceCall and the video token
     * for every other case, including a null visit. So a null visit still sends one AdTrace event
     * but no Firebase event.
     */
    public final void setRTCAcceptEvent(Visit visit) {
        Bundle bundle = new Bundle();
        // String.valueOf turns a missing visit or slug into the text "null" instead of leaving the
        // parameter out. For a visit whose slug is abc, the value is "abc".
        bundle.putString("visit_id", String.valueOf(visit == null ? null : visit.getVisitSlug()));
        // The null guard is repeated for each check, so a null visit compares as null and matches
        // neither VoiceCall nor VideoCall.
        if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VoiceCall) {
            mFirebaseAnalytics.logEvent("patient_visit_call_accept", bundle);
        } else if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VideoCall) {
            mFirebaseAnalytics.logEvent("patient_visit_video_accept", bundle);
        }

        AdTraceEvent adTraceEvent;
        if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VoiceCall) {
            adTraceEvent = new AdTraceEvent("mw7heu");
        } else {
            adTraceEvent = new AdTraceEvent("y76iez");
        }
        adTraceEvent.addCallbackParameter("visit_id", String.valueOf(visit == null ? null : visit.getVisitSlug()));
        AdTrace.trackEvent(adTraceEvent);
    }

    /**
     * Unlike the accept, reject and start methods, the AdTrace side here tests VideoCall
     * explicitly. It keeps a separate branch for any other type or a null visit, and that branch
     * still reaches trackEvent.
     */
    public final void setRTCEngageEvent(Visit visit) {
        Bundle bundle = new Bundle();
        bundle.putString("visit_id", String.valueOf(visit == null ? null : visit.getVisitSlug()));
        if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VoiceCall) {
            mFirebaseAnalytics.logEvent("patient_visit_call_engage", bundle);
        } else if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VideoCall) {
            mFirebaseAnalytics.logEvent("patient_visit_video_engage", bundle);
        }

        AdTraceEvent adTraceEvent;
        if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VoiceCall) {
            adTraceEvent = new AdTraceEvent("0xuxx3");
        } else if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VideoCall) {
            adTraceEvent = new AdTraceEvent("lv90d7");
        } else {
            adTraceEvent = new AdTraceEvent("");
        }
        adTraceEvent.addCallbackParameter("visit_id", String.valueOf(visit == null ? null : visit.getVisitSlug()));
        AdTrace.trackEvent(adTraceEvent);
    }

    /**
     * Follows setRTCAcceptEvent: Firebase logs only for the two call types, while AdTrace sends
     * the video token for anything that is not VoiceCall.
     */
    public final void setRTCRejectEvent(Visit visit) {
        Bundle bundle = new Bundle();
        bundle.putString("visit_id", String.valueOf(visit == null ? null : visit.getVisitSlug()));
        if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VoiceCall) {
            mFirebaseAnalytics.logEvent("patient_visit_call_reject", bundle);
        } else if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VideoCall) {
            mFirebaseAnalytics.logEvent("patient_visit_video_reject", bundle);
        }

        AdTraceEvent adTraceEvent;
        if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VoiceCall) {
            adTraceEvent = new AdTraceEvent("gwa10c");
        } else {
            adTraceEvent = new AdTraceEvent("84os86");
        }
        adTraceEvent.addCallbackParameter("visit_id", String.valueOf(visit == null ? null : visit.getVisitSlug()));
        AdTrace.trackEvent(adTraceEvent);
    }

    /**
     * Same split as the accept and reject methods. The Firebase event is call_start or
     * video_start, and AdTrace falls back to the video token when the type is not VoiceCall.
     */
    public final void setRTCStartEvent(Visit visit) {
        Bundle bundle = new Bundle();
        bundle.putString("visit_id", String.valueOf(visit == null ? null : visit.getVisitSlug()));
        if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VoiceCall) {
            mFirebaseAnalytics.logEvent("patient_visit_call_start", bundle);
        } else if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VideoCall) {
            mFirebaseAnalytics.logEvent("patient_visit_video_start", bundle);
        }

        AdTraceEvent adTraceEvent;
        if ((visit == null ? null : visit.getVisitType()) == VisitTypes.VoiceCall) {
            adTraceEvent = new AdTraceEvent("jf2wxg");
        } else {
            adTraceEvent = new AdTraceEvent("hm0sqy");
        }
        adTraceEvent.addCallbackParameter("visit_id", String.valueOf(visit == null ? null : visit.getVisitSlug()));
        AdTrace.trackEvent(adTraceEvent);
    }

    /**
     * A parameterless event reported to both back ends, like first open and the login button.
     */
    public final void setRejectPermissionEvent() {
        mFirebaseAnalytics.logEvent("patient_reject_permission", null);

        AdTraceEvent rejectPermissionEvent = new AdTraceEvent("4j29eg");
        AdTrace.trackEvent(rejectPermissionEvent);
    }

    /**
     * Mirrors setLoginEvent with a different event name and token; user_id is the shared key.
     */
    public final void setSuccessRegisterEvent(final String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        mFirebaseAnalytics.logEvent("patient_success_register", bundle);

        AdTraceEvent successRegisterEvent = new AdTraceEvent("6mcibl");
        successRegisterEvent.addCallbackParameter("user_id", userId);
        AdTrace.trackEvent(successRegisterEvent);
    }

    /**
     * The visit methods from here on take the visit id as a plain String and put it under visit_id
     * unchanged. The setRTC methods instead derive it from Visit.getVisitSlug().
     */
    public final void setVisitBalanceEvent(final String visitId) {
        Bundle bundle = new Bundle();
        bundle.putString("visit_id", visitId);
        mFirebaseAnalytics.logEvent("patient_visit_balance", bundle);

        AdTraceEvent visitBalanceEvent = new AdTraceEvent("nqa6dm");
        visitBalanceEvent.addCallbackParameter("visit_id", visitId);
        AdTrace.trackEvent(visitBalanceEvent);
    }

    /**
     * Skips AdTrace and sends no visit id, so this event cannot be tied to a particular visit in
     * either back end.
     */
    public final void setVisitDoneEvent() {
        mFirebaseAnalytics.logEvent("patient_visit_done", null);
    }

    /**
     * The only visit event keyed by doctor_id instead of visit_id.
     */
    public final void setVisitInitEvent(final String doctorId) {
        Bundle bundle = new Bundle();
        bundle.putString("doctor_id", doctorId);
        mFirebaseAnalytics.logEvent("patient_visit_init", bundle);

        AdTraceEvent visitInitEvent = new AdTraceEvent("iywgc0");
        visitInitEvent.addCallbackParameter("doctor_id", doctorId);
        AdTrace.trackEvent(visitInitEvent);
    }

    /**
     * Same pattern as setVisitBalanceEvent, with its own event name and token.
     */
    public final void setVisitPaymentPendingEvent(final String visitId) {
        Bundle bundle = new Bundle();
        bundle.putString("visit_id", visitId);
        mFirebaseAnalytics.logEvent("patient_visit_payment_pending", bundle);

        AdTraceEvent visitPaymentPendingEvent = new AdTraceEvent("o036eu");
        visitPaymentPendingEvent.addCallbackParameter("visit_id", visitId);
        AdTrace.trackEvent(visitPaymentPendingEvent);
    }

    /**
     * Rate failure and rate success (below) share one shape and differ only in event name and
     * token, so both outcomes can be counted against the same visit_id.
     */
    public final void setVisitRateFailedEvent(final String visitId) {
        Bundle bundle = new Bundle();
        bundle.putString("visit_id", visitId);
        mFirebaseAnalytics.logEvent("patient_visit_rate_failed", bundle);

        AdTraceEvent visitRateFailedEvent = new AdTraceEvent("zmkgp4");
        visitRateFailedEvent.addCallbackParameter("visit_id", visitId);
        AdTrace.trackEvent(visitRateFailedEvent);
    }

    public final void setVisitRateSuccessEvent(final String visitId) {
        Bundle bundle = new Bundle();
        bundle.putString("visit_id", visitId);
        mFirebaseAnalytics.logEvent("patient_visit_rate_success", bundle);

        AdTraceEvent visitRateSuccessEvent = new AdTraceEvent("9qg7pr");
        visitRateSuccessEvent.addCallbackParameter("visit_id", visitId);
        AdTrace.trackEvent(visitRateSuccessEvent);
    }

    /**
     * Same one-parameter pattern, keyed by visit_id.
     */
    public final void setVisitStartEvent(final String visitId) {
        Bundle bundle = new Bundle();
        bundle.putString("visit_id", visitId);
        mFirebaseAnalytics.logEvent("patient_visit_start", bundle);

        AdTraceEvent visitStartEvent = new AdTraceEvent("v5ugln");
        visitStartEvent.addCallbackParameter("visit_id", visitId);
        AdTrace.trackEvent(visitStartEvent);
    }

    /**
     * Attaches both visit_id and voucher on each side, making this the only event with two
     * parameters.
     */
    public final void setVisitVoucherEvent(final String visitId, final String voucher) {
        Bundle bundle = new Bundle();
        bundle.putString("visit_id", visitId);
        bundle.putString("voucher", voucher);
        mFirebaseAnalytics.logEvent("patient_visit_voucher", bundle);

        AdTraceEvent visitVoucherEvent = new AdTraceEvent("0jn5hx");
        visitVoucherEvent.addCallbackParameter("visit_id", visitId);
        visitVoucherEvent.addCallbackParameter("voucher", voucher);
        AdTrace.trackEvent(visitVoucherEvent);
    }
}
