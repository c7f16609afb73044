/*
 * Narrow interface, so casting the component to it is enough for the application to inject itself.
 */
package app.di;

import com.normelin.azpezeshk.patient.AppController;

/**
 * Injector of the application class, implemented by the app component; Hilt_AppController casts
 * its component to it.
 */
public interface AppController_GeneratedInjector {
    void injectAppController(AppController appController);
}
