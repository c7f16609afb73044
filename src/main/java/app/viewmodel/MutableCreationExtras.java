/*
 * CreationExtras subclass whose get and set read and write the inherited map directly. Both
 * constructors copy another extras' entries into that map; the no-argument constructor copies from
 * CreationExtras.Empty.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

/**
 * A mutable version of [CreationExtras].
 */
public final class MutableCreationExtras extends CreationExtras {
    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        // The unchecked cast relies on set's typing; a key that was never set gives null.
        return (T) super.getMap$lifecycle_viewmodel_release().get(key);
    }

    public final <T> void set(CreationExtras.Key<T> key, T t) {
        super.getMap$lifecycle_viewmodel_release().put(key, t);
    }

    public MutableCreationExtras() {
        final CreationExtras creationExtras = CreationExtras.Empty.INSTANCE;
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        super.getMap$lifecycle_viewmodel_release().putAll(creationExtras.getMap$lifecycle_viewmodel_release());
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        // Entries are copied, so later set calls leave the passed extras' map unchanged.
        super.getMap$lifecycle_viewmodel_release().putAll(creationExtras.getMap$lifecycle_viewmodel_release());
    }
}
