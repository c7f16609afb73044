package app.flow;

import app.functions.SuspendBlock2;

import app.core.MessageOutcome;
import app.coroutines.SuspendContinuation;

import kotlinx.coroutines.flow.AbstractFlow;

/**
 * Flow whose body is a suspend block receiving the collector and continuation.
 */
public final class FlowBuilder<T> extends AbstractFlow<T> {
    public final SuspendBlock2<ValueCollector<? super T>, SuspendContinuation<? super MessageOutcome>, Object> block;

    public FlowBuilder(SuspendBlock2<? super ValueCollector<? super T>, ? super SuspendContinuation<? super MessageOutcome>, ? extends Object> block) {
        // The cast through the raw type drops the wildcards, so the field keeps one fixed
        // signature.
        this.block = (SuspendBlock2<ValueCollector<? super T>, SuspendContinuation<? super MessageOutcome>, Object>) (SuspendBlock2) block;
    }
}
