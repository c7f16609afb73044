/*
 * Flow whose collect is redeclared with the same signature as ValueFlow's.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowSource<T> extends ValueFlow<T> {
    @Override
    Object collect(ValueCollector<? super T> collector, Continuation<? super Unit> continuation);
}
