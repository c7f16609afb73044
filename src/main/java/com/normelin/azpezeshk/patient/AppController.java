/*
 * Application class that keeps a static handle to itself and puts the context from
 * ViewExtensions.applySavedLanguage in place as its base. After Hilt injection it starts AdTrace
 * in production mode with logging suppressed. It then registers lifecycle callbacks that report
 * activity resume and pause to AdTrace. Android calls attachBaseContext before onCreate, so
 * getAppContext works from onCreate onward.
 */
package com.normelin.azpezeshk.patient;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceConfig;
import io.adtrace.sdk.LogLevel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ext.ViewExtensions;

public final class AppController extends Hilt_AppController {

    /**
     * Holds this application, not the incoming base context, and stays null until
     * attachBaseContext runs.
     */
    public static Context appContext;

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException when called before attachBaseContext has stored the application context.
     */
    public static final Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        // Never reached, because the call above always throws, but Java requires the method to end
        // in a return or a throw.
        throw null;
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "base");
        // Set before the base is attached on the next line, so the stored application has no base
        // context for that brief moment.
        appContext = this;
        // The context returned by applySavedLanguage, not newBase itself, becomes this
        // application's base.
        super.attachBaseContext(ViewExtensions.applySavedLanguage(newBase));
    }

    @Override // android.app.Application, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Runs only after the superclass has handled the change.
        ViewExtensions.applySavedLanguage(this);
    }

    @Override // com.normelin.azpezeshk.patient.Hilt_AppController, android.app.Application
    public void onCreate() {
        // Goes to Hilt_AppController.onCreate, which injects this application before any of the
        // setup below runs.
        super.onCreate();
        // Lets AppCompat inflate vector drawables referenced from other resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        String token = getString(R.string.ad_trace_token);
        Intrinsics.checkNotNullExpressionValue(token, "getString(R.string.ad_trace_token)");
        // The environment is fixed to production; the token comes from resources and must be
        // non-null, which Intrinsics.checkNotNullExpressionValue checks.
        AdTraceConfig config = new AdTraceConfig(this, token, "production");
        // Every setting is applied to config before AdTrace.onCreate receives it.
        config.setLogLevel(LogLevel.SUPRESS);
        config.setAppSecret(2L, 7865652349L, 387438841L, 9871570373L, 4483871175L);
        AdTrace.onCreate(config);
        // Registered once, so every activity in the process reports its resume and pause from here
        // on.
        registerActivityLifecycleCallbacks(new AdTraceLifecycleCallbacks());
    }

    /**
     * Only resume and pause reach AdTrace. The other callbacks just reject a null activity.
     */
    public static final class AdTraceLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            AdTrace.onPause();
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            AdTrace.onResume();
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Unlike onActivityCreated, this callback also throws on a null bundle.
            Intrinsics.checkNotNullParameter(bundle, "bundle");
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }
}
