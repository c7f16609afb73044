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

public FaqState(boolean z, List<Faq> faqs, Queue<StateMessage> queue) {
this.isLoading = z;
this.faqs = faqs;
this.queue = queue;
}

/**
 * Each set bit in i replaces that argument with its default: bit 1 false, bit 2 empty list, bit 4
 * a new empty queue. For example, i = 6 keeps z but defaults the list and queue.
 */
public FaqState(boolean z, List list, Queue queue, int i) {
this((i & 1) != 0 ? false : z, (i & 2) != 0 ? EmptyList.INSTANCE : list, (i & 4) != 0 ? new Queue(new ArrayList()) : queue);
}

/**
 * A set bit in i keeps that field from state. For example, i = 5 keeps isLoading and queue and
 * takes the given list.
 */
public static FaqState copy(FaqState state, boolean z, List list, Queue queue, int i) {
if ((i & 1) != 0) {
z = state.isLoading;
}
if ((i & 2) != 0) {
list = state.faqs;
}
if ((i & 4) != 0) {
queue = state.queue;
}
return new FaqState(z, list, queue);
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
