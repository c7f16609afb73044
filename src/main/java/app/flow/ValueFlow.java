/*
 * Source of values delivered to a ValueCollector on collection.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueFlow<T> {
    Object collect(ValueCollector<? super T> collector, Continuation<? super Unit> continuation);
}
