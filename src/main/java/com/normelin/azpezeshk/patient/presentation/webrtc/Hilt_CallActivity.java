/*
 * Activity base that injects CallActivity through CallActivity_GeneratedInjector as soon as a
 * context is available. generatedComponent and componentManager share one lazily built
 * ActivityComponentManager, and the default ViewModel factory is routed through Hilt so view
 * models such as CallViewModel get their constructor arguments.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CallActivity extends BaseActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CallActivity() {
    super();
    // Registered in the constructor so the listener is in place before the framework makes the
    // context available.
    _initHiltInternal();
  }

  // Injects as soon as the activity has a context.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public void inject() {
    // The flag is set before injecting, so any second call to inject does nothing; the cast
    // requires this object to be a CallActivity.
    if (!injected) {
      injected = true;
      ((CallActivity_GeneratedInjector) generatedComponent()).injectCallActivity((CallActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default so Hilt-bound view models are created from this activity's
    // component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager activityComponentManager() {
    // Uses the same double-checked locking as the fragment base, so each activity gets one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
