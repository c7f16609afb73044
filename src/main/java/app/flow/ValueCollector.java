package app.flow;

import app.core.MessageOutcome;
import app.coroutines.SuspendContinuation;

/**
 * Receives values one by one. Emit may suspend through the continuation.
 */
public interface ValueCollector<T> {
    Object emit(T value, SuspendContinuation<? super MessageOutcome> continuation);
}
