/*
 * Adds Hilt injection to AttachFragment, a dialog fragment. On attach, it wraps the host context
 * in a component-aware ContextWrapper and then injects members once through
 * AttachFragment_GeneratedInjector. getContext and the layout inflater both return wrapped
 * contexts, so lookups go through the fragment component. The component manager is created lazily,
 * and view models come from Hilt's fragment factory layered over the default one.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import app.dialog2.AppDialogFragment;

public abstract class Hilt_AttachFragment extends AppDialogFragment implements GeneratedComponentManager {
  /**
   * volatile, together with componentManagerLock, gives double-checked creation in
   * fragmentComponentManager, so concurrent callers all see one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read once from the host context. When true, getContext keeps returning the wrapper even after
   * detach.
   */
  private boolean disableGetContextFix;

  // Wraps the fragment context once so Hilt can resolve the fragment component.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null. Unless the fix is disabled, getContext then returns
    // null instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // A fragment reattached to a different activity would still hold the old wrapper, so a
    // mismatch here throws IllegalStateException.
    Preconditions.checkState(wrappedActivityContext == null ||
            FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // inject() is guarded by the injected flag, so when both onAttach overloads run for one
    // attach, injection still happens only once.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated by this fragment can reach the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call cannot inject twice.
      injected = true;
      ((AttachFragment_GeneratedInjector) generatedComponent()).injectAttachFragment((AttachFragment) this);
    }
  }

  private boolean injected = false;

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    // The base class provides the extras, with the arguments and saved state for view models.
    return super.getDefaultViewModelCreationExtras();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles Hilt view models and delegates all other view models to the
    // base factory.
    return DefaultViewModelFactories.getFragmentFactory(
         this, super.getDefaultViewModelProviderFactory());
  }
}
