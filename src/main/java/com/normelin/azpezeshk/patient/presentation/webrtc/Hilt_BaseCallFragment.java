package com.normelin.azpezeshk.patient.presentation.webrtc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import e5.a_2;

import i5.b_2;

import app.util.u;

/**
 * Base that injects BaseCallFragment and wraps its context so views and inflaters can reach the
 * fragment's component.
 */
public abstract class Hilt_BaseCallFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BaseCallFragment() {
    super();
  }

  public Hilt_BaseCallFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Computed once together with the wrapper; getContext relies on it whenever the fragment is
      // detached.
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  // While detached, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A retained fragment that re-attaches to a different activity would keep a wrapper bound to
    // the old one, so that case fails here.
    u.v(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    // Injection runs on attach, before the subclass can use injected fields in onCreate.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag makes injection run only once, even though onAttach may be called more than once.
    if (!injected) {
      injected = true;
      ((BaseCallFragment_GeneratedInjector) generatedComponent()).injectBaseCallFragment(
          (BaseCallFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated here can also get fragment-scoped bindings.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g5.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public z0.a_2 getDefaultViewModelCreationExtras() {
    return z0.a_2.a_3.b;
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking; componentManager is volatile so other threads never see a half-built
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
