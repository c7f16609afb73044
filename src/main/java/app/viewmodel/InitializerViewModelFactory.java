/*
 * ViewModel factory backed by a fixed array of ViewModelInitializer entries. create looks for
 * entries whose class equals the requested class exactly and runs their lambdas with the given
 * CreationExtras.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectStringHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * A factory class that creates an instance of [ViewModel] based on
 * the previously set up initializers.
 */
public final class InitializerViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... viewModelInitializerArr) {
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
        Object created;
        ViewModelInitializer<?>[] viewModelInitializerArr = this.initializers;
        int length = viewModelInitializerArr.length;
        ViewModel viewModel = null;
        // The loop does not stop at a match. Every entry for the class runs and the last one wins,
        // so a later match that returns a non-ViewModel resets the result to null even when an
        // earlier match succeeded.
        for (int i = 0; i < length; i++) {
            ViewModelInitializer<?> viewModelInitializer = viewModelInitializerArr[i];
            if (Intrinsics.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object result = viewModelInitializer.initializer.invoke(creationExtras);
                if (result instanceof ViewModel) {
                    created = (ViewModel) result;
                } else {
                    created = null;
                }
                viewModel = (T) created;
            }
        }
        // If nothing matched, or the last match's lambda returned something other than a
        // ViewModel, create throws IllegalArgumentException naming the class.
        if (viewModel != null) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException(ObjectStringHelper.newBuilder("No initializer set for given class ").append(cls.getName()).toString());
    }
}
