package app.di

import com.normelin.azpezeshk.patient.firebase.MyFirebaseMessagingService_GeneratedInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * What ServiceComponentManager and Hilt_MyFirebaseMessagingService ask of a service component.
 */
abstract class ServiceComponentBase : ServiceComponent, GeneratedComponent,
    MyFirebaseMessagingService_GeneratedInjector
