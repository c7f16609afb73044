/*
 * Base class that wires RoomFragment into Hilt dependency injection. When the fragment attaches,
 * it wraps the host context in a Hilt context wrapper. It then gets the component from a lazily
 * created FragmentComponentManager, casts it to RoomFragment_GeneratedInjector and injects the
 * fragment once. getContext and the layout inflater both hand out that same wrapper. The default
 * ViewModel factory is routed through Hilt. Only RoomFragment may extend this, because inject
 * casts this to RoomFragment.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.dialog2.AppDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class Hilt_RoomFragment extends AppDialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Hilt-aware wrapper around the host context. It is built once, on the first attach or early
   * getContext call, and reused after that.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. When true, getContext keeps returning
   * the wrapper even after the fragment's own context becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits field injection to one run, although both onAttach overloads call inject.
   */
  private boolean injected = false;

  /**
   * Creates the component manager returned by {@link #componentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override()
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override()
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The second check inside the lock
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override()
  public Context getContext() {
    // Before attach or after detach the base context is null. Unless the fix is disabled, null is
    // returned instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Handles getContext calls that arrive while super.onAttach runs, after the base context is
    // set but before onAttach reaches its own initialization step.
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later attaches keep both
    // unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public CreationExtras getDefaultViewModelCreationExtras() {
    return super.getDefaultViewModelCreationExtras();
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as the delegate, so Hilt-bound view
    // models resolve through this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this,
         super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the component to the injector interface and injects this fragment's fields. A second
   * call does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((RoomFragment_GeneratedInjector) generatedComponent()).injectRoomFragment((RoomFragment) this);
    }
  }

  @Override()
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext is set before the wrapper is built from
    // it. Injection runs last, after the wrapper exists.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Re-wraps the inflater's context so that views inflated for this fragment see the Hilt
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to this same activity. If it does not, checkState throws
    // with the message below, so a fragment reattached to another activity fails.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
