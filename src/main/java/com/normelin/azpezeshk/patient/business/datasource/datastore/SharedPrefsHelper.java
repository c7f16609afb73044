/*
 * Every setter writes through edit() and apply(), so a new value is visible to reads at once while
 * the disk write happens in the background. Every getter falls back to a fixed default when its
 * key is absent. The visit in progress is stored as JSON text by a Gson that keeps Uri values as
 * strings. setFCMToken and clearTokens also reset FCM_SENT, which ties that flag to the current
 * token and session.
 */
package com.normelin.azpezeshk.patient.business.datasource.datastore;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.normelin.azpezeshk.patient.AppController;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.io.IOException;

/**
 * The app's small key-value store over the default SharedPreferences (the same file that holds
 * LOCAL_LANG): session tokens, push registration, language, the visit in progress and a few
 * one-time flags. Each instance reads and writes the shared file directly, so any number of
 * instances see the same values.
 */
public final class SharedPrefsHelper {
    /**
     * These strings are the stored key names; renaming one leaves values already saved under the
     * old name unreadable by this class.
     */
    private static final String TOKEN = "TOKEN";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String USER_NAME = "USER_NAME";
    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String FCM_SENT = "FCM_SENT";
    private static final String LOCAL_LANG = "LOCAL_LANG";
    private static final String TEMP_VISIT_CONTENT = "TEMP_VISIT_CONTENT";
    private static final String VISIT_SUBMIT = "VISIT_SUBMIT";
    private static final String REFERRAL_CODE = "REFERRAL_CODE";
    private static final String MARKETING_SENT = "MARKETING_SENT";
    private static final String SEND_NOTIFICATION = "SEND_NOTIFICATION";
    private static final String ERROR_MESSAGE_SHOWN = "ERROR_MESSAGE_SHOWN";

    private final SharedPreferences preferences;

    public SharedPrefsHelper() {
        // Reads the app context's default preferences file, so getAppContext must return a context
        // before the first instance is created.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
    }

    /**
     * The access token; empty when no one is logged in.
     */
    public final String getToken() {
        return preferences.getString(TOKEN, "");
    }

    public final void setToken(String token) {
        // Putting null here removes the key, after which getToken gives the empty string.
        preferences.edit().putString(TOKEN, token).apply();
    }

    public final String getRefreshToken() {
        return preferences.getString(REFRESH_TOKEN, "");
    }

    public final void setRefreshToken(String refreshToken) {
        preferences.edit().putString(REFRESH_TOKEN, refreshToken).apply();
    }

    /**
     * Forgets the session: both tokens, the user name, and that the push token was sent for it.
     */
    public final void clearTokens() {
        // All four removals sit in one editor, so they are applied together.
        preferences.edit().remove(TOKEN).remove(REFRESH_TOKEN).remove(USER_NAME).remove(FCM_SENT).apply();
    }

    public final String getUserName() {
        return preferences.getString(USER_NAME, "");
    }

    public final void setUserName(String userName) {
        preferences.edit().putString(USER_NAME, userName).apply();
    }

    public final String getFCMToken() {
        return preferences.getString(FCM_TOKEN, "");
    }

    /**
     * A new push token has not been sent to the server yet.
     */
    public final void setFCMToken(String fcmToken) {
        // Both values go in one apply, so a reader never sees the new token alongside an old sent
        // flag.
        preferences.edit().putString(FCM_TOKEN, fcmToken).putBoolean(FCM_SENT, false).apply();
    }

    public final boolean isFCMSent() {
        // False both before any token is saved and after clearTokens or setFCMToken.
        return preferences.getBoolean(FCM_SENT, false);
    }

    public final void setFCMSent(boolean sent) {
        preferences.edit().putBoolean(FCM_SENT, sent).apply();
    }

    /**
     * The saved language, "fa" until the user picks another.
     */
    public final String getLocalLanguage() {
        return preferences.getString(LOCAL_LANG, "fa");
    }

    /**
     * The visit the patient is requesting, kept so the visit screens can be reopened without it
     * in their extras; null when none was saved.
     */
    public final VisitContent getVisitContent() {
        // A null default tells an absent entry apart; malformed JSON makes fromJson throw
        // JsonSyntaxException.
        String json = preferences.getString(TEMP_VISIT_CONTENT, null);
        if (json == null) {
            return null;
        }
        return visitGson().fromJson(json, VisitContent.class);
    }

    public final void setTempVisitContent(VisitContent visitContent) {
        // Gson writes a null visit as the text null, which getVisitContent reads back as null.
        preferences.edit().putString(TEMP_VISIT_CONTENT, visitGson().toJson(visitContent)).apply();
    }

    /**
     * Gson for the saved visit; a picked file's Uri is kept as its text.
     */
    private static Gson visitGson() {
        // A hierarchy adapter is needed because Uri is abstract and actual values are its
        // subclasses; a new Gson is built on each call.
        return new GsonBuilder().registerTypeHierarchyAdapter(Uri.class, new TypeAdapter<Uri>() {
            @Override
            public void write(JsonWriter out, Uri value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // Stored as its toString text; read rebuilds it with Uri.parse.
                    out.value(value.toString());
                }
            }

            @Override
            public Uri read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    // The null token must be consumed, or the reader stays on it and the next
                    // value fails.
                    in.nextNull();
                    return null;
                }
                return Uri.parse(in.nextString());
            }
        }).create();
    }

    public final boolean isVisitSubmit() {
        return preferences.getBoolean(VISIT_SUBMIT, false);
    }

    public final void setVisitSubmit(boolean submit) {
        preferences.edit().putBoolean(VISIT_SUBMIT, submit).apply();
    }

    public final String getReferralCode() {
        return preferences.getString(REFERRAL_CODE, "");
    }

    public final void setReferralCode(String referralCode) {
        preferences.edit().putString(REFERRAL_CODE, referralCode).apply();
    }

    public final boolean isMarketingSent() {
        return preferences.getBoolean(MARKETING_SENT, false);
    }

    public final void setMarketingSent(boolean sent) {
        preferences.edit().putBoolean(MARKETING_SENT, sent).apply();
    }

    /**
     * Push notifications are on unless the user switched them off.
     */
    public final boolean isNotificationEnabled() {
        return preferences.getBoolean(SEND_NOTIFICATION, true);
    }

    public final void setSendNotification(boolean send) {
        preferences.edit().putBoolean(SEND_NOTIFICATION, send).apply();
    }

    public final boolean isErrorMessageShown() {
        return preferences.getBoolean(ERROR_MESSAGE_SHOWN, false);
    }

    public final void setErrorMessageShown(boolean shown) {
        preferences.edit().putBoolean(ERROR_MESSAGE_SHOWN, shown).apply();
    }
}
