package app.flow;

import app.core.MessageOutcome;
import app.coroutines.SuspendContinuation;

public interface FlowSource<T> extends ValueFlow<T> {
    @Override
    Object collect(ValueCollector<? super T> collector, SuspendContinuation<? super MessageOutcome> continuation);
}
