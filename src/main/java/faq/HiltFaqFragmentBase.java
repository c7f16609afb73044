/*
 * Gives the FAQ fragment Hilt injection: a lazily built FragmentComponentManager supplies the
 * component, which is cast to FaqInjector and injects the fragment once. On attach the host
 * context is wrapped in a Hilt context wrapper, checked against the activity, and then injection
 * runs. getContext, layout inflation and the default view-model factory all go through Hilt-aware
 * wrappers so views and view models see the fragment's component.
 */
package faq;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.main.BaseFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFaqFragmentBase
extends BaseFragment implements GeneratedComponentManager {

public ContextWrapper componentContext;

/**
 * True when the framework's getContext fix flag is disabled; getContext then keeps returning the
 * wrapper even after super.getContext() becomes null.
 */
public boolean wrapperChecked;

/**
 * Volatile with double-checked locking on componentLock, so exactly one manager is built even if
 * several threads call generatedComponent at once.
 */
public volatile FragmentComponentManager componentManager;

public final Object componentLock = new Object();

public boolean injected = false;

/**
 * Runs only while componentContext is null, so the first wrapper built for this fragment is kept
 * for later attaches.
 */
private void initializeComponentContext() {
if (this.componentContext == null) {
Context context = super.getContext();
this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
this.wrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
}
}

public final Object generatedComponent() {
if (this.componentManager == null) {
synchronized (this.componentLock) {
if (this.componentManager == null) {
this.componentManager = new FragmentComponentManager(this);
}
}
}
return this.componentManager.generatedComponent();
}

public Context getContext() {
// With no host context and the flag false this returns null; otherwise it returns the wrapper,
// building it if needed.
if (super.getContext() == null && !this.wrapperChecked) {
return null;
}
initializeComponentContext();
return this.componentContext;
}

public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
// Hilt's factory wraps the fragment's default factory, so view models Hilt knows are built by it
// and the rest fall back to super's factory.
return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

public void inject() {
if (!this.injected) {
// The flag is set before injecting, so both onAttach overloads can call inject and only the first
// call does any work.
this.injected = true;
((FaqInjector) generatedComponent()).inject((FaqFragment) this);
return;
}
}

public void onAttach(Activity activity) {
boolean sameActivity = true;
super.onAttach(activity);
ContextWrapper contextWrapper = this.componentContext;
// A wrapper left from an earlier attach whose activity differs from the new one makes the state
// check below fail.
if (contextWrapper != null && FragmentComponentManager.findActivity((Context)contextWrapper) != activity) {
sameActivity = false;
}
Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
initializeComponentContext();
inject();
}

public void onAttach(Context context) {
super.onAttach(context);
initializeComponentContext();
inject();
}

public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
// Wrapping the inflater's context lets views inflated by this fragment reach the fragment's Hilt
// component.
return LayoutInflater.from((Context)FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
}
}
