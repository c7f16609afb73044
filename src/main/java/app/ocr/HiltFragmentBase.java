/*
 * Base fragment that takes part in Hilt injection: attaching it builds a context wrapper tied to
 * this fragment, then injects the fragment once through a lazily created fragment component.
 * getContext, layout inflation and the default ViewModel factory all go through Hilt-aware
 * wrappers, so views and ViewModels created from this fragment see its component. inject casts
 * this to OcrListFragment and the component to OcrListInjector, which ties any subclass to those
 * two types.
 */
package app.ocr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main.BaseFragment;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Created on the first attach or getContext call and then kept; onAttach(Activity) checks it
   * against the activity being attached.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Set from a Hilt flag when the wrapper is created; when true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  public boolean hasBaseContext;

  // Guards the lazy creation of the component manager.
  public final Object componentLock;

  /**
   * Makes inject a no-op after the first call, since both onAttach overloads call it.
   */
  public boolean injected;

  public HiltFragmentBase() {
    super();
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unsynchronized read see a fully built
    // manager, and the second check stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Initialize the ComponentManager's context.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Override to ensure this returns null if {@link #getContext()} is null and the fragment has no
   * base context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    } else {
      initializeComponentContext();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment once through the generated component.
   */
  public void inject() {
    if (!injected) {
      // Set before the injection call, so a re-entrant attach cannot inject a second time.
      injected = true;
      ((OcrListInjector) generatedComponent()).injectFragment((OcrListFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Deprecated attach path: checks that the fragment is not attached again to a different
   * activity, then initializes the context and injects the fragment.
   */
  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,

        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }
}
