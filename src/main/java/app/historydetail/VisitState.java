/*
 * Immutable pair of visit content and the generic content for the visit tab, with null-tolerant
 * value equality and a hash consistent with it. Instances come from the two-value constructor,
 * from the mask constructor that nulls fields by bit, or from the empty one that nulls both.
 */
package app.historydetail;

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VisitState {
    public final VisitContent visitContent;

    public final List<GenericContent> visitTab;

    public VisitState(VisitContent visitContent, List<GenericContent> visitTab) {
        this.visitContent = visitContent;
        this.visitTab = visitTab;
    }

    // Defaults constructor: a set mask bit gives the value's default, null; a clear bit takes the passed value.
    public VisitState(VisitContent visitContent, List visitTab, int mask) {
        // Bit 1 is visitContent and bit 2 visitTab; bits above 2 have no effect.
        this((mask & 1) != 0 ? null : visitContent, (mask & 2) != 0 ? null : visitTab);
    }

    public VisitState() {
        // Mask 3 covers both fields, so both start null.
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VisitState)) return false;
        VisitState that = (VisitState) o;
        return Intrinsics.areEqual(visitContent, that.visitContent) &&
                Intrinsics.areEqual(visitTab, that.visitTab);
    }

    @Override
    public int hashCode() {
        // The fold 31·hash(visitContent) + hash(visitTab) gives equal results for equal states,
        // with nulls counting 0.
        int result = (visitContent == null ? 0 : visitContent.hashCode());
        result = 31 * result + (visitTab == null ? 0 : visitTab.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VisitState(visitContent=" + visitContent + ", visitTab=" + visitTab + ")";
    }
}
