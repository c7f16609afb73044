/*
 * Receives values one at a time; emit may suspend through its continuation.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueCollector<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
