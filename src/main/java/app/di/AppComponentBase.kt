/*
 * Declares what the application component must offer; its one piece of code forwards the
 * application's injection to injectApp, which the concrete component implements.
 */
package app.di

import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver_GeneratedInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * What the Hilt runtime and the Hilt_* classes ask of the application component: the entry points
 * that the component managers look up (retained-component builder, service-component builder,
 * getContext fix flags) and the injectors of the application and the broadcast receiver.
 */
abstract class AppComponentBase : SingletonComponent, GeneratedComponent,
    AppController_GeneratedInjector,
    NotificationBroadCastReceiver_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Abstract here, so the concrete component must supply it under this exact name.
     */
    abstract fun injectApp(app: AppController)

    /**
     * Reached when the application casts its component to the injector interface; it passes the
     * same instance on unchanged.
     */
    override fun injectAppController(appController: AppController) {
        injectApp(appController)
    }
}
