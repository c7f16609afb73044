package app.flow;

import app.coroutines.SuspendContinuation;
import app.util.CoroutineHandle;

/**
 * Read-only view of a state source. Collect and getValue go straight to the delegate.
 */
public final class ReadOnlyStateFlow<T> implements StateValueSource<T> {
    public final StateValueSource<T> delegate;

    public ReadOnlyStateFlow(StateValueSource<? extends T> delegate, CoroutineHandle handle) {
        // Only reads pass through, so treating ? extends T as T holds.
        this.delegate = (StateValueSource<T>) delegate;

    }

    @Override
    public Object collect(ValueCollector collector, SuspendContinuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }
}
