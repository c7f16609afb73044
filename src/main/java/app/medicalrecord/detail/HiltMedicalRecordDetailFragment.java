/*
 * Sets up Hilt injection for the medical-record detail fragment. On attach, it wraps the host
 * context once and then injects the fragment once through a fragment component that is built
 * lazily. getContext and the layout inflater both hand out wrapped contexts, so anything resolved
 * through them can reach that component. ViewModels come from Hilt's fragment factory, which wraps
 * the inherited default factory. Any concrete subclass must be a MedicalRecordDetailFragment,
 * because inject casts this to that type.
 */
package app.medicalrecord.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.main.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMedicalRecordDetailFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Null until the first attach. After that, initializeComponentContext keeps the first wrapper
   * for the fragment's whole life.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that a thread passing the unlocked check in generatedComponent sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set from the FragmentGetContextFix flag. When true, getContext still returns the cached
   * wrapper after the fragment has lost its host.
   */
  public boolean hasCheckedContext;

  /**
   * Keeps injection to one run, even if both onAttach overloads fire or the fragment attaches
   * again.
   */
  public boolean injected = false;

  public HiltMedicalRecordDetailFragment() {
    super();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // A wrapper left over from an earlier attach must belong to this same activity. The wrapper
    // and component are never rebuilt, so reattaching to another activity would leave them tied to
    // the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both steps do nothing on repeat calls, because of the null check on componentContext and the
    // injected flag.
    this.initializeComponentContext();
    this.inject();
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper. A later host change does not replace it.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasCheckedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host and the fix flag is false. Otherwise it falls
    // through to the cached wrapper.
    if (super.getContext() == null && !this.hasCheckedContext) {
      return null;
    }
    this.initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself, so views inflated through it are created with a context that can
    // reach the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check avoids the lock once a manager exists, and the inner
    // check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so an onAttach during or after injection does not inject
      // a second time.
      injected = true;
      ((MedicalRecordDetailInjector) this.generatedComponent()).inject((MedicalRecordDetailFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the fallback that Hilt's factory wraps.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
