package faq;

import com.normelin.azpezeshk.patient.business.domain.models.Faq;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable FAQ screen state: loading flag, FAQ list and pending message queue.
 */
public final class FaqState {

public final boolean isLoading;

public final List<Faq> faqs;

public final Queue<StateMessage> queue;

public FaqState() {
// Mask 7 sets all three bits, so every field takes its default.
this(false, null, null, 7);
}

public FaqState(boolean isLoading, List<Faq> faqs, Queue<StateMessage> queue) {
this.isLoading = isLoading;
this.faqs = faqs;
this.queue = queue;
}

/**
 * Each set bit in mask replaces that argument with its default: bit 1 false, bit 2 empty list, bit 4
 * a new empty queue. For example, mask = 6 keeps isLoading but defaults the list and queue.
 */
public FaqState(boolean isLoading, List faqs, Queue queue, int mask) {
this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? EmptyList.INSTANCE : faqs, (mask & 4) != 0 ? new Queue(new ArrayList()) : queue);
}

/**
 * A set bit in mask keeps that field from state. For example, mask = 5 keeps isLoading and queue and
 * takes the given list.
 */
public static FaqState copy(FaqState state, boolean isLoading, List faqs, Queue queue, int mask) {
if ((mask & 1) != 0) {
isLoading = state.isLoading;
}
if ((mask & 2) != 0) {
faqs = state.faqs;
}
if ((mask & 4) != 0) {
queue = state.queue;
}
return new FaqState(isLoading, faqs, queue);
}

public boolean equals(Object obj) {
if (this == obj) {
return true;
}
if (!(obj instanceof FaqState)) {
return false;
}
FaqState faqState = (FaqState) obj;
if (this.isLoading != faqState.isLoading) {
return false;
}
if (!Intrinsics.areEqual((Object) this.faqs, (Object) faqState.faqs)) {
return false;
}
return Intrinsics.areEqual(this.queue, faqState.queue);
}

public int hashCode() {
// faqs may be null here while queue is dereferenced directly, so a null queue throws.
int result = (this.isLoading ? 1 : 0) * 31;
List<Faq> list = this.faqs;
return ((result + (list == null ? 0 : list.hashCode())) * 31) + this.queue.hashCode();
}

public String toString() {
boolean z = this.isLoading;
List<Faq> list = this.faqs;
Queue<StateMessage> queue = this.queue;
return "FaqState(isLoading=" + z + ", faqs=" + list + ", queue=" + queue + ")";
}
}
