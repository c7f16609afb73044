/*
 * Supplies Hilt's activity-level component and view-model factory to MainActivity's base class,
 * and creates the component manager lazily on first request.
 */
package com.normelin.azpezeshk.patient.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.main.MainActivityContextListener;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManager<Object> {


  public volatile ActivityComponentManager _componentManager;

  public final Object _componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field makes sure only one ActivityComponentManager is
    // built even when threads race.
    if (_componentManager == null) {
      synchronized (_componentManagerLock) {
        if (_componentManager == null) {
          _componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return _componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_MainActivity() {
    super();
    // Registering the listener in the constructor lets it run as soon as a context is available,
    // before onCreate.
    addOnContextAvailableListener(new MainActivityContextListener(this));
  }
}
