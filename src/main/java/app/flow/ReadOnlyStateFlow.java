/*
 * Read-only view over another state source; collect and getValue both forward to it, and no setter
 * is exposed.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class ReadOnlyStateFlow<T> implements StateValueSource<T> {
    public final StateValueSource<T> delegate;

    public ReadOnlyStateFlow(StateValueSource<? extends T> delegate, Job handle) {
        // Unchecked cast from ? extends T to T; values only pass outward through this wrapper.
        this.delegate = (StateValueSource<T>) delegate;

    }

    @Override
    public Object collect(ValueCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }
}
