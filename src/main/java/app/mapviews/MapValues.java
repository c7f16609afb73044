/*
 * Presents a MapBuilder's values as a live collection rather than a set, since values may repeat.
 * Lookups, clearing and removals go to the builder by index, and adding is never supported. Its
 * size is the builder's j, the same count the key and entry views report.
 */
package app.mapviews;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.builders.MapBuilder;

import app.util.Checks;

import markers.MutableCollectionMarker;

public final class MapValues<V> extends AbstractCollection<V> implements MutableCollectionMarker {
    public final MapBuilder<?, V> builder;

    public MapValues(MapBuilder<?, V> mapBuilder) {
        this.builder = mapBuilder;
    }

    @Override
    public boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends V> collection) {
        Checks.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // Presence means a non-negative index from i; obj is passed on without any type check.
        return this.builder.i((V) obj) >= 0;
    }

    @Override
    public boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        MapBuilder<?, V> mapBuilder = this.builder;
        Objects.requireNonNull(mapBuilder);
        return new MapBuilder.e_2<>(mapBuilder);
    }

    @Override
    public boolean remove(Object obj) {
        MapBuilder<?, V> mapBuilder = this.builder;
        mapBuilder.d();
        // Only the single index that i returns is removed: with a=1 and b=1 stored, remove(1)
        // deletes one entry and the other value 1 stays in the map.
        int indexOf = mapBuilder.i((V) obj);
        if (indexOf < 0) {
            return false;
        }
        mapBuilder.m(indexOf);
        return true;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        Checks.checkNotNullParameter(collection, "elements");
        this.builder.d();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        Checks.checkNotNullParameter(collection, "elements");
        this.builder.d();
        return super.retainAll(collection);
    }

    /**
     * This view overrides size() directly, where the two set views override getSize().
     */
    @Override
    public final int size() {
        return this.builder.j;
    }
}
