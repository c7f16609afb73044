/*
 * Immutable state of the visit request screen: a loading flag, the loaded visit content (null by
 * default) and a queue of pending state messages. The masked constructor supplies defaults for set
 * bits, and equals, hashCode and toString cover all three fields.
 */
package app.visitrequest;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;

import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VisitState {

    public final boolean isLoading;

    public final VisitContent visitContent;

    public final Queue<StateMessage> queue;

    /**
     * Mask bits: 1 isLoading, 2 visitContent, 4 queue. A set mask bit gives the default; a clear
     * bit takes the passed value.
     */
    public VisitState(boolean isLoading, VisitContent visitContent, Queue<StateMessage> queue, int mask) {
        isLoading = (mask & 1) != 0 ? false : isLoading;
        // Without bit 4 the passed queue is taken, and a null one fails the next check.
        queue = (mask & 4) != 0 ? new Queue<StateMessage>(new ArrayList<StateMessage>()) : queue;
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        // Bit 2 defaults to null, so visitContent may be null in any state and readers must test
        // it.
        this.visitContent = (mask & 2) != 0 ? null : visitContent;
        this.queue = queue;
    }

    public VisitState() {
        // 7 sets bits 1, 2 and 4, giving isLoading false, visitContent null and a fresh empty
        // queue; the null queue argument is replaced before the check.
        this(false, null, null, 7);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitState)) {
            return false;
        }
        VisitState tempState = (VisitState) obj;
        if (isLoading != tempState.isLoading) {
            return false;
        }
        // areEqual handles a null visitContent on either side.
        if (!Intrinsics.areEqual(this.visitContent, tempState.visitContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queue, tempState.queue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For isLoading true and visitContent null this is (1*31+0)*31 = 961, to which the queue's
        // hash is added.
        int hashCode = ((isLoading ? 1 : 0) * 31 + (this.visitContent == null ? 0 : this.visitContent.hashCode())) * 31;
        Queue queue = this.queue;
        return hashCode + queue.hashCode();
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        // Fields are copied into locals and appended in declaration order, so a default state's
        // text begins VisitState(isLoading=false, visitContent=null, queue=.
        boolean isLoading = this.isLoading;
        VisitContent visitContent = this.visitContent;
        Queue<StateMessage> queue = this.queue;
        StringBuilder sb = new StringBuilder();
        sb.append("VisitState(isLoading=");
        sb.append(isLoading);
        sb.append(", visitContent=");
        sb.append(visitContent);
        sb.append(", queue=");
        return ToStringHelper.appendQueue(sb, queue, ")");
    }
}
