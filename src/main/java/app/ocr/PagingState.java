/*
 * Snapshot of the OCR list screen: loading flag, profile and token, the loaded items, the current
 * page, whether paging has run out, and a queue of state messages. New states come from copy,
 * where mask bits keep old values, or from the masked constructor, where bits pick defaults; both
 * use one bit per field in declaration order, from 1 for isLoading to 0x40 for queue. Equality and
 * hashing cover every field.
 */
package app.ocr;

import com.normelin.azpezeshk.patient.business.domain.models.AuthToken;
import com.normelin.azpezeshk.patient.business.domain.models.Ocr;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class PagingState {
    public final boolean isLoading;
    public final Profile profile;
    public final AuthToken authToken;
    public final List<Ocr> ocrs;
    public final int page;
    /**
     * The only non-final field, so it can change on an existing state without going through copy.
     */
    public boolean isQueryExhausted;
    /**
     * Never null: both constructors either reject a null queue or replace it.
     */
    public final Queue<StateMessage> queue;

    public PagingState(boolean isLoading, Profile profile, AuthToken authToken, List<Ocr> ocrs, int page,
            boolean isQueryExhausted, Queue<StateMessage> queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.profile = profile;
        this.authToken = authToken;
        this.ocrs = ocrs;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = queue;
    }

    // Copies the state; every set bit of mask keeps the matching value of the given state.
    public static PagingState copy(PagingState state, boolean isLoading, Profile profile, AuthToken authToken,
            List ocrs, int page, boolean isQueryExhausted, Queue queue, int mask) {
        // Example: mask 0x3E keeps profile, token, list, page and the exhausted flag from state,
        // and takes isLoading and queue from the arguments.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        Profile newProfile = (mask & 2) != 0 ? state.profile : profile;
        AuthToken newAuthToken = (mask & 4) != 0 ? state.authToken : authToken;
        List newOcrs = (mask & 8) != 0 ? state.ocrs : ocrs;
        int newPage = (mask & 0x10) != 0 ? state.page : page;
        boolean newIsQueryExhausted = (mask & 0x20) != 0 ? state.isQueryExhausted : isQueryExhausted;
        Queue newQueue;
        if ((mask & 0x40) != 0) {
            newQueue = state.queue;
        } else {
            newQueue = queue;
        }
        // Throws when bit 0x40 is clear and a null queue was passed.
        Intrinsics.checkNotNullParameter(newQueue, "queue");
        return new PagingState(newIsLoading, newProfile, newAuthToken, newOcrs, newPage, newIsQueryExhausted,
                newQueue);
    }

    // Builds the default state when every bit of mask is set.
    public PagingState(boolean isLoading, Profile profile, AuthToken authToken, List ocrs, int page,
            boolean isQueryExhausted, Queue queue, int mask) {
        // A set bit gives the default: false, an empty list, page 1, false, and a new empty queue.
        // Profile and authToken default to null. A clear bit takes the passed value.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : profile, (mask & 4) != 0 ? null : authToken,
                (mask & 8) != 0 ? (List) EmptyList.INSTANCE : ocrs,
                (mask & 0x10) != 0 ? 1 : page, (mask & 0x20) == 0 ? isQueryExhausted : false,
                (mask & 0x40) != 0 ? new Queue(new ArrayList<>()) : queue);
    }

    public PagingState() {
        // Mask 127 sets all seven bits, so every argument is ignored: not loading, null profile
        // and token, empty list, page 1, not exhausted and a new empty queue; the null queue
        // passed here never reaches the not-null check.
        this(false, null, null, null, 0, false, null, 127);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PagingState)) {
            return false;
        }
        PagingState that = (PagingState) o;
        if (isLoading != that.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(profile, that.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(authToken, that.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(ocrs, that.ocrs)) {
            return false;
        }
        if (page != that.page) {
            return false;
        }
        if (isQueryExhausted != that.isQueryExhausted) {
            return false;
        }
        if (!Intrinsics.areEqual(queue, that.queue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is added and the sum multiplied by 31 before the next field; queue comes
        // last, is added without a multiply, and is dereferenced directly because it is never
        // null.
        int result = (isLoading ? 1 : 0) * 31;
        result = (result + (profile == null ? 0 : profile.hashCode())) * 31;
        result = (result + (authToken == null ? 0 : authToken.hashCode())) * 31;
        result = (result + (ocrs != null ? ocrs.hashCode() : 0)) * 31;
        result = (result + page) * 31;
        result = (result + (isQueryExhausted ? 1 : 0)) * 31;
        return queue.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label reads OcrListState and the list appears as ocrS.
        return "OcrListState(isLoading=" + isLoading + ", profile=" + profile + ", authToken=" + authToken + ", ocrS=" + ocrs + ", page=" + page + ", isQueryExhausted=" + isQueryExhausted + ", queue=" + queue + ")";
    }
}
