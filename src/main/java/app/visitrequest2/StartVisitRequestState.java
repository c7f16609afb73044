/*
 * Immutable screen state holding one optional VisitContent. The no-argument constructor and a mask
 * with bit 1 set both give null content.
 */
package app.visitrequest2;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.util.Objects;

public final class StartVisitRequestState {

    public final VisitContent visitContent;

    /**
     * Stores the content as given; null is allowed.
     */
    public StartVisitRequestState(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    public StartVisitRequestState() {
        this(null);
    }

    /**
     * Bit 1 of the mask gives the default, null content; a clear bit takes the passed content.
     */
    public StartVisitRequestState(VisitContent visitContent, int mask) {
        this((mask & 1) != 0 ? null : visitContent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartVisitRequestState)) return false;
        StartVisitRequestState that = (StartVisitRequestState) o;
        // Null equals null, so two default states are equal.
        return Objects.equals(visitContent, that.visitContent);
    }

    @Override
    public int hashCode() {
        // Null content hashes to 0, matching the null-safe equals.
        return visitContent == null ? 0 : visitContent.hashCode();
    }

    @Override
    public String toString() {
        return "StartVisitRequestState(" +
                "visitContent=" + visitContent +
                ")";
    }
}
