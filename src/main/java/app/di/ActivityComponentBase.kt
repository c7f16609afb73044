/*
 * Lets each activity's Hilt base inject through a narrow interface, while the concrete component
 * does the actual injection. The three inject overrides forward main, visit and auth activities to
 * abstract methods that the concrete component implements; the other supertypes add no code here.
 */
package app.di

import app.chat.di.ChatActivityInjector
import app.main.MainActivityInjector
import app.visitrequest.VisitActivityInjector
import com.normelin.azpezeshk.patient.presentation.auth.AuthActivity
import com.normelin.azpezeshk.patient.presentation.main.MainActivity
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import ui.AuthInjector

/**
 * What the Hilt runtime and the activities' Hilt_* classes ask of an activity component: the
 * view-model factory entry point, the fragment-component builder and one injector per activity.
 * The injectors named inject(...) by their interfaces pass on to the component's inject* methods.
 */
abstract class ActivityComponentBase : ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    MainActivityInjector,
    VisitActivityInjector,
    ChatActivityInjector,
    AuthInjector,
    CallActivity_GeneratedInjector {

    /**
     * Implemented by the concrete component, which overrides it by name, so renaming it means
     * renaming that implementation too.
     */
    abstract fun injectMainActivity(activity: MainActivity)

    abstract fun injectVisitActivity(activity: VisitActivity)

    abstract fun injectAuthActivity(activity: AuthActivity)

    /**
     * inject is overloaded by activity type, so each overload must take a different activity
     * class.
     */
    override fun inject(mainActivity: MainActivity) {
        injectMainActivity(mainActivity)
    }

    override fun inject(visitActivity: VisitActivity) {
        injectVisitActivity(visitActivity)
    }

    override fun inject(authActivity: AuthActivity) {
        injectAuthActivity(authActivity)
    }
}
