/*
 * Per-collector slot for a SharedFlowImpl that records the buffer index its collector reads next,
 * with -1 marking the slot free.
 */
package app.flow;

import app.core.MessageOutcome;
import app.coroutines.SuspendContinuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

import app.slots.AbstractSubscriptionSlot;

public final class SharedSubscriptionSlot extends AbstractSubscriptionSlot {
    public SuspendContinuation<? super MessageOutcome> continuation;
    public long index = -1L;

    @Override
    public boolean allocate(Object flow) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) flow;
        // A non-negative index means the slot is in use, so allocation fails.
        if (index >= 0) {
            return false;
        } else {
            // A new collector starts at the replay index, and the flow's minimum collector index
            // is lowered to it so replayed values stay buffered.
            long j = sharedFlowImpl.replayIndex;
            if (j < sharedFlowImpl.minCollectorIndex) {
                sharedFlowImpl.minCollectorIndex = j;
            }
            index = j;
            return true;
        }
    }

    @Override
    public SuspendContinuation[] free(Object flow) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) flow;
        // The slot is reset to free before the flow recomputes from the old index; whatever
        // continuations that update returns are passed back.
        long j = index;
        index = -1L;
        continuation = null;
        return sharedFlowImpl.updateCollectorIndexLocked(j);
    }
}
