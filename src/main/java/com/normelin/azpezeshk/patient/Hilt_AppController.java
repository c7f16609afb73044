/*
 * Base class that owns the Hilt component for the application. The supplier builds an AppComponent
 * over an ApplicationContextModule that wraps this instance, and componentManager hands it out
 * through generatedComponent. onCreate injects the AppController before Application setup runs, so
 * the subclass cannot run as any other type without a ClassCastException.
 */
package com.normelin.azpezeshk.patient;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppController_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AppController extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(Hilt_AppController.this));
        }
    });

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        ((AppController_GeneratedInjector) generatedComponent()).injectAppController((AppController) this);
        // Runs after injection, so code in subclass onCreate that follows super.onCreate sees
        // injected fields.
        super.onCreate();
    }
}
