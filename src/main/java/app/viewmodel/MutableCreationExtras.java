package app.viewmodel;

import app.util.u;

/**
 * A mutable version of [CreationExtras].
 */
public final class MutableCreationExtras extends CreationExtras {
    /**
     * Lookups read the shared map directly, so values set later are visible.
     */
    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) super.map.get(key);
    }

    public final <T> void set(CreationExtras.Key<T> key, T t) {
        super.map.put(key, t);
    }

    /**
     * Starts from the empty extras, so the map begins with no entries.
     */
    public MutableCreationExtras() {
        final CreationExtras creationExtras = CreationExtras.Empty.INSTANCE;
        u.s(creationExtras, "initialExtras");
        super.map.putAll(creationExtras.map);
    }

    /**
     * Copies the entries of the given extras; later sets here leave the source's map unchanged.
     */
    public MutableCreationExtras(CreationExtras creationExtras) {
        u.s(creationExtras, "initialExtras");
        super.map.putAll(creationExtras.map);
    }
}
