/*
 * Immutable state held in the main view model's live data. It has loading and close-app flags, an
 * optional version check, an optional pop notification and a queue of StateMessage items, with
 * equality, hashing and text over all five. The mask constructor fills defaults for chosen
 * arguments, and the static copy builds a changed state that keeps chosen fields;
 * CloseAppConfirmCallback uses copy to raise closeApp. Both paths reject a null queue.
 */
package app.main;

import com.normelin.azpezeshk.patient.business.domain.models.PopNotification;
import com.normelin.azpezeshk.patient.business.domain.models.VersionCheck;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MainState {

    public final boolean isLoading;

    public final boolean closeApp;

    public final VersionCheck versionCheck;

    public final PopNotification popNotification;

    public final Queue<StateMessage> queue;

    /**
     * Stores arguments as given with no null check; copy checks the queue before calling this.
     */
    public MainState(boolean isLoading, boolean closeApp, VersionCheck versionCheck, PopNotification popNotification, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.closeApp = closeApp;
        this.versionCheck = versionCheck;
        this.popNotification = popNotification;
        this.queue = queue;
    }

    /**
     * Compares the two flags first, then the nullable fields with null-aware equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainState)) return false;

        MainState otherState = (MainState) other;
        if (isLoading != otherState.isLoading) return false;
        if (closeApp != otherState.closeApp) return false;
        if (!Intrinsics.areEqual(versionCheck, otherState.versionCheck)) return false;
        if (!Intrinsics.areEqual(popNotification, otherState.popNotification)) return false;
        if (!Intrinsics.areEqual(queue, otherState.queue)) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a null versionCheck or
     * popNotification adds 0, while queue is always hashed.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (isLoading ? 1 : 0);
        result = result * 31 + (closeApp ? 1 : 0);
        result = result * 31 + (versionCheck == null ? 0 : versionCheck.hashCode());
        result = result * 31 + (popNotification == null ? 0 : popNotification.hashCode());
        result = result * 31 + queue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MainState(");
        stringBuilder.append("isLoading=");
        stringBuilder.append(isLoading);
        stringBuilder.append(", ");
        stringBuilder.append("closeApp=");
        stringBuilder.append(closeApp);
        stringBuilder.append(", ");
        stringBuilder.append("versionCheck=");
        stringBuilder.append(versionCheck);
        stringBuilder.append(", ");
        stringBuilder.append("popNotification=");
        stringBuilder.append(popNotification);
        stringBuilder.append(", ");
        stringBuilder.append("queue=");
        stringBuilder.append(queue);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    // Bits of mask mark the arguments that take their default value
    public MainState(boolean isLoading, boolean closeApp, VersionCheck versionCheck, PopNotification popNotification, Queue queue, int mask) {
        // Bits 1 and 2 reset the flags to false; bits 4 and 8 null out versionCheck and
        // popNotification further down.
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            closeApp = false;
        }
        // Bit 16 creates a queue; otherwise the passed queue is taken, and a null one fails the check below.
        Queue defaultQueue = queue;
        if ((mask & 16) != 0) {
            defaultQueue = new Queue(new ArrayList());
        }
        Intrinsics.checkNotNullParameter(defaultQueue, "queue");
        this.isLoading = isLoading;
        this.closeApp = closeApp;
        this.versionCheck = (mask & 4) != 0 ? null : versionCheck;
        this.popNotification = (mask & 8) != 0 ? null : popNotification;
        this.queue = defaultQueue;
    }

    /**
     * Mask 31 = 1+2+4+8+16 marks every argument, so the state is not loading, not closing, has no
     * version check or notification and holds a new empty queue.
     */
    public MainState() {
        this(false, false, null, null, null, 31);
    }

    // Bits of mask mark the fields that keep the value of mainState
    public static MainState copy(MainState mainState, boolean isLoading, boolean closeApp, VersionCheck versionCheck, PopNotification popNotification, Queue queue, int mask) {
        // Example: CloseAppConfirmCallback passes mask 29 = 1+4+8+16, so only closeApp (bit 2)
        // takes the passed value and every other field comes from mainState.
        if ((mask & 1) != 0) {
            isLoading = mainState.isLoading;
        }
        if ((mask & 2) != 0) {
            closeApp = mainState.closeApp;
        }
        if ((mask & 4) != 0) {
            versionCheck = mainState.versionCheck;
        }
        if ((mask & 8) != 0) {
            popNotification = mainState.popNotification;
        }
        // With bit 16 clear the passed queue is used, and a null one is rejected on the next line
        // instead of being stored.
        Queue newQueue = (mask & 16) != 0 ? mainState.queue : queue;
        Intrinsics.checkNotNullParameter(newQueue, "queue");
        return new MainState(isLoading, closeApp, versionCheck, popNotification, newQueue);
    }
}
