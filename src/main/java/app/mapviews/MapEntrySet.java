/*
 * Presents a MapBuilder's entries as a live mutable set. Reads, clearing and removals go straight
 * to the builder, while adding is never supported. The view keeps no state besides the builder, so
 * size and membership are read from it on every call, and iteration uses the builder's own entry
 * iterator.
 */
package app.mapviews;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import collections.MutableSetBase;
import kotlin.collections.builders.MapBuilder;

import app.util.Checks;

public final class MapEntrySet<K, V> extends MutableSetBase {
    public final MapBuilder<K, V> builder;

    public MapEntrySet(MapBuilder<K, V> builder) {
        this.builder = builder;
    }

    @Override
    public boolean add(Object element) {
        // Entries can't be added through this view: the parameter check runs first, then
        // UnsupportedOperationException is thrown.
        Checks.checkNotNullParameter((Map.Entry) element, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        Checks.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // Anything that is not a Map.Entry, null included, returns false before any check, so
        // contains and remove never pass such objects to the builder.
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Checks.checkNotNullParameter(entry, "element");
        return this.builder.f(entry);
    }

    @Override
    public boolean containsAll(Collection elements) {
        Checks.checkNotNullParameter(elements, "elements");
        return this.builder.e(elements);
    }

    @Override
    public boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        MapBuilder<K, V> mapBuilder = this.builder;
        return new MapBuilder.a_2<>(mapBuilder);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Checks.checkNotNullParameter(entry, "element");
        MapBuilder<K, V> mapBuilder = this.builder;
        // builder.d() runs first, as in removeAll and retainAll; h is then called with the key,
        // and a negative index returns false.
        mapBuilder.d();
        int index = mapBuilder.h((K) entry.getKey());
        if (index < 0) {
            return false;
        }
        V[] values = mapBuilder.d;
        Checks.checkNotNull(values);
        // The key alone is not enough: with a=1 stored, removing the entry a=2 reaches this check,
        // the stored value 1 differs from 2, and false is returned, so only a=1 gets to m(index).
        if (!Checks.areEqual(values[index], entry.getValue())) {
            return false;
        }
        mapBuilder.m(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection elements) {
        Checks.checkNotNullParameter(elements, "elements");
        this.builder.d();
        // builder.d() runs before the inherited removeAll, the same first step that single remove
        // takes.
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Checks.checkNotNullParameter(elements, "elements");
        this.builder.d();
        return super.retainAll(elements);
    }

    @Override
    public int getSize() {
        // Size is read from the builder's j field rather than counted by iterating.
        return this.builder.j;
    }
}
