/*
 * Collector that fails on the first emit by throwing the stored exception.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingEmitter implements ValueCollector<Object> {
    public final Throwable exception;

    public ThrowingEmitter(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // Every emit throws, checked exceptions included; the RuntimeException return type only
        // lets the call follow throw, as sneakyThrow never returns.
        throw sneakyThrow(exception);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Erasure makes the cast to E a no-op, so the throwable escapes unchanged without a throws
        // clause.
        throw (E) thrown;
    }
}
