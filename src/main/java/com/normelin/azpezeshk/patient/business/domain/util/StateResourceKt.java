/*
 * Checks by content, not by identity, whether a state message like the given one is already
 * queued.
 */
package com.normelin.azpezeshk.patient.business.domain.util;

import kotlin.jvm.internal.Intrinsics;

public final class StateResourceKt {
    /**
     * Returns true at the first item whose response matches on message, message type and UI
     * component type. Other fields are ignored, an empty queue gives false, and areEqual counts
     * two nulls as equal.
     */
    public static final boolean doesMessageAlreadyExistInQueue(StateMessage stateMessage, Queue<StateMessage> queue) {

        for (StateMessage t : queue.getItems()) {
            if (Intrinsics.areEqual(t.getResponse().getMessage(), stateMessage.getResponse().getMessage())
                    && Intrinsics.areEqual(t.getResponse().getMessageType(), stateMessage.getResponse().getMessageType())
                    && Intrinsics.areEqual(t.getResponse().getUiComponentType(), stateMessage.getResponse().getUiComponentType())) {
                return true;
            }
        }
        return false;
    }
}
