/*
 * Per-collector slot for a StateFlowImpl whose _state is null when free and ALLOCATED_SLOT when
 * taken.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.flow.StateFlowImpl;

import app.util.RuntimeSupport;
import app.coroutines.SuspendContinuation;

import app.slots.AbstractSubscriptionSlot;

public final class StateSubscriptionSlot extends AbstractSubscriptionSlot {
    /**
     * newUpdater requires _state to be a volatile Object field with exactly that name, or class
     * initialization fails.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateSubscriptionSlot.class, Object.class, "_state");

    public volatile Object _state = null;

    @Override
    public boolean allocate(Object param) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) param;
        // A non-null state means the slot is taken, so allocation fails.
        if (_state != null) return false;
        _state = RuntimeSupport.ALLOCATED_SLOT;
        return true;
    }

    @Override
    public SuspendContinuation[] free(Object param) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) param;
        _state = null;
        // Freeing hands back the shared empty array of continuations.
        return RuntimeSupport.EMPTY_CONTINUATIONS;
    }
}
