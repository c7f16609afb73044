/*
 * Flow whose values come from a suspending block that runs anew for each collection.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowBuilder<T> extends AbstractFlow<T> {
    /**
     * Receives the collector and the collection's continuation; it returns either the suspension
     * marker or a finished result.
     */
    public final Function2<ValueCollector<? super T>, Continuation<? super Unit>, Object> block;

    public FlowBuilder(Function2<? super ValueCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        this.block = (Function2<ValueCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    /** Runs the block once per collection, handing it the collector; it finishes with the block. */
    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // The method reference adapts the kotlinx FlowCollector to ValueCollector, so each emit in
        // the block goes straight to the collector.
        Object result = block.invoke(collector::emit, continuation);
        // Passing COROUTINE_SUSPENDED through tells the caller the block suspended and resumes
        // later; any other return means it finished, reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
