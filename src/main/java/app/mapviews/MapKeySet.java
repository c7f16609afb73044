/*
 * Presents a MapBuilder's keys as a live mutable set. Lookups, clearing and removals go to the
 * builder, and adding keys is never supported. Both membership and removal depend only on whether
 * the index the builder returns is negative.
 */
package app.mapviews;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import collections.MutableSetBase;
import kotlin.collections.builders.MapBuilder;

import app.util.Checks;

public final class MapKeySet<E> extends MutableSetBase<E> {
    public final MapBuilder<E, ?> builder;

    public MapKeySet(MapBuilder<E, ?> mapBuilder) {
        this.builder = mapBuilder;
    }

    @Override
    public boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        Checks.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public boolean contains(Object element) {
        // No type check is made: any object goes to h unchecked, and a non-negative index counts
        // as present.
        return this.builder.h((E) element) >= 0;
    }

    @Override
    public boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        MapBuilder<E, ?> mapBuilder = this.builder;
        // requireNonNull makes a null builder fail here with NullPointerException rather than
        // later inside the iterator.
        Objects.requireNonNull(mapBuilder);
        return new MapBuilder.d_2<>(mapBuilder);
    }

    @Override
    public boolean remove(Object element) {
        // Removal is left entirely to l; a non-negative result is reported as true and a negative
        // one as false.
        return this.builder.l((E) element) >= 0;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        Checks.checkNotNullParameter(collection, "elements");
        // builder.d() runs before the inherited removeAll, as in the other two views.
        this.builder.d();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        Checks.checkNotNullParameter(collection, "elements");
        this.builder.d();
        return super.retainAll(collection);
    }

    @Override
    public int getSize() {
        return this.builder.j;
    }
}
