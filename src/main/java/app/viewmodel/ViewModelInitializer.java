package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Creates a [ViewModelInitializer] for the given [ViewModel] type [T] that specifies an [initializer]
 * lambda that allows you to construct [ViewModel]s using [CreationExtras].
 *
 * @param viewModelClass the view model class
 * @param initializer a lambda that specifies how to construct a view model from the given [CreationExtras].
 */
public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final Function1<CreationExtras, T> initializer;

    /**
     * The wider wildcard lambda is narrowed by cast, which is sound because it only reads extras
     * and returns a T.
     */
    public ViewModelInitializer(Class<T> cls, Function1<? super CreationExtras, ? extends T> initializer) {
        this.viewModelClass = cls;
        this.initializer = (Function1<CreationExtras, T>) initializer;
    }
}
