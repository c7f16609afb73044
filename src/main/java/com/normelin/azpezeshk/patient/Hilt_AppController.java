package com.normelin.azpezeshk.patient;

import android.app.Application;

import app.di.AppController_GeneratedInjector;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import i5.b_2;

public abstract class Hilt_AppController extends Application implements b_2 {
    /**
     * One component manager per application instance; it builds and holds the generated component.
     */
    public final d_2 componentManager = new d_2(new e_2() {
    });

    @Override // i5.b_2
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        ((AppController_GeneratedInjector) generatedComponent()).injectAppController((AppController) this);
        super.onCreate();
    }
}
