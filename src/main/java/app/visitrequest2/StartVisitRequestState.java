package app.visitrequest2;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.util.Objects;

/**
 * Immutable state for the start screen; null visitContent means nothing is loaded yet.
 */
public final class StartVisitRequestState {

    public final VisitContent visitContent;

    public StartVisitRequestState(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    public StartVisitRequestState() {
        this(null);
    }

    /**
     * Both arguments are ignored; the result always holds null content, whatever the mask.
     */
    public StartVisitRequestState(VisitContent visitContent, int mask) {
        this(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartVisitRequestState)) return false;
        StartVisitRequestState that = (StartVisitRequestState) o;
        return Objects.equals(visitContent, that.visitContent);
    }

    @Override
    public int hashCode() {
        // Null content hashes to 0, in line with Objects.equals in equals.
        return visitContent == null ? 0 : visitContent.hashCode();
    }

    @Override
    public String toString() {
        return "StartVisitRequestState(" +
                "visitContent=" + visitContent +
                ")";
    }
}
