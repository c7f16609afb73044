package app.flow;

import app.core.MessageOutcome;
import app.coroutines.SuspendContinuation;

/**
 * Source of values. Collect delivers them and may suspend through the continuation.
 */
public interface ValueFlow<T> {
    Object collect(ValueCollector<? super T> collector, SuspendContinuation<? super MessageOutcome> continuation);
}
