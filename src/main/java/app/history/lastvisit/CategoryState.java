/*
 * Immutable value object for the home screen's category data: a loading flag, four doctor-related
 * lists that may each be null, and a queue of state messages. copy and the defaults constructor
 * read a bit mask with one bit per field in declaration order: 1, 2, 4, 8, 16 and 32. Both check
 * the queue for null, while the plain constructor stores whatever it is given. equals, hashCode
 * and toString cover all six fields, so states are compared and logged by value. The observer
 * treats a null list like an empty one.
 */
package app.history.lastvisit;

import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryState {
    public final boolean isLoading;
    public final List<MajorDoctor> doctorMajors;
    public final List<CategoryDoctor> categories;
    public final List<Doctor> topRateDoctors;
    public final List<Doctor> favoriteDoctors;
    public final Queue<StateMessage> queue;

    public CategoryState(boolean isLoading,
                         List<MajorDoctor> doctorMajors, List<CategoryDoctor> categories, List<Doctor> topRateDoctors,
                         List<Doctor> favoriteDoctors, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.doctorMajors = doctorMajors;
        this.categories = categories;
        this.topRateDoctors = topRateDoctors;
        this.favoriteDoctors = favoriteDoctors;
        this.queue = queue;
    }

    /**
     * A set bit keeps the field from categoryState and a clear bit takes the matching argument.
     * For example, mask 62 (every bit except 1) with loading true changes only the loading flag
     * and keeps every list and the queue.
     */
    public static CategoryState copy(CategoryState categoryState, boolean loading,
        List majors, List categories, List topRateDoctors, List favorites, Queue stateMessageQueue, int mask) {
        boolean isLoading = (mask & 1) != 0 ? categoryState.isLoading : loading;
        List doctorMajors = (mask & 2) != 0 ? categoryState.doctorMajors : majors;
        List categories2 = (mask & 4) != 0 ? categoryState.categories : categories;
        List updatedRate = (mask & 8) != 0 ? categoryState.topRateDoctors : topRateDoctors;
        List favoriteDoctors = (mask & 16) != 0 ? categoryState.favoriteDoctors : favorites;
        // When bit 32 is clear the passed stateMessageQueue is used and must be non-null.
        Queue stateMessageQueue1 = (mask & 32) != 0 ? categoryState.queue : stateMessageQueue;
        // Kotlin's check throws here instead of storing a null queue, which hashCode would later
        // dereference.
        Intrinsics.checkNotNullParameter(stateMessageQueue1, "queue");
        return new CategoryState(isLoading, doctorMajors, categories2, updatedRate, favoriteDoctors, stateMessageQueue1);
    }

    /**
     * Defaults constructor: bit 1 forces isLoading to false, bits 2 to 16 give null lists and bit
     * 32 creates an empty queue; clear bits keep the passed values.
     */
    public CategoryState(boolean isLoading, List doctorMajors, List categories, List topRateDoctors, List favoriteDoctors, Queue queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        Queue defaultQueue;
        // Each instance built with bit 32 gets its own new queue, so default states never share
        // one message queue.
        if ((mask & 32) != 0) {
            defaultQueue = new Queue<>(new ArrayList<>());
        } else {
            defaultQueue = queue;
        }
        Intrinsics.checkNotNullParameter(defaultQueue, "queue");
        this.isLoading = isLoading;
        this.doctorMajors = (mask & 2) != 0 ? null : doctorMajors;
        this.categories = (mask & 4) != 0 ? null : categories;
        this.topRateDoctors = (mask & 8) != 0 ? null : topRateDoctors;
        this.favoriteDoctors = (mask & 16) != 0 ? null : favoriteDoctors;
        this.queue = defaultQueue;
    }

    public CategoryState() {
        // Mask 63 sets every default bit: loading is false, all four lists are null and the queue
        // is new and empty.
        this(false, null, null, null, null, null, 63);
    }

    public String toString() {
        boolean z = this.isLoading;
        List<MajorDoctor> list = this.doctorMajors;
        List list2 = this.categories;
        List list3 = this.topRateDoctors;
        List list4 = this.favoriteDoctors;
        Queue stateMessageQueueVar = this.queue;
        return "CategoryState(isLoading=" + z + ", doctorMajors=" + list + ", categories=" + list2 + ", topRateDoctors=" + list3 + ", favoriteDoctors=" + list4 + ", queue=" + stateMessageQueueVar + ")";
    }

    /**
     * Intrinsics.areEqual treats two null lists as equal, but a null list never equals an empty
     * one, so a state with no data differs from one with empty data.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryState)) {
            return false;
        }
        CategoryState state = (CategoryState) object;
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.doctorMajors, (Object) state.doctorMajors)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.categories, (Object) state.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.topRateDoctors, (Object) state.topRateDoctors)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.favoriteDoctors, (Object) state.favoriteDoctors)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.queue, (Object) state.queue)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order and multiplies by 31 at each step. True counts 1,
     * while false and null lists count 0, so a non-loading state with all lists null hashes to
     * exactly the queue's hash.
     */
    public int hashCode() {
        boolean z = this.isLoading;
        int i = 0;
        if (z) {
            i = 1;
        }
        int i2 = i * 31;
        List<MajorDoctor> doctorMajors = this.doctorMajors;
        int i3 = 0;
        if (doctorMajors != null) {
            i3 = doctorMajors.hashCode();
        }

        int i4 = ((i2 + i3) * 31);
        List<CategoryDoctor> categories = this.categories;
        int i5 = 0;
        if (categories != null) {
            i5 = categories.hashCode();
        }

        int i7 = ((i4 + i5) * 31);
        List<Doctor> topRateDoctors = this.topRateDoctors;
        int i6 = 0;
        if (topRateDoctors != null) {
            i6 = topRateDoctors.hashCode();
        }

        int i8 = ((i7 + i6) * 31);
        List<Doctor> favoriteDoctors = this.favoriteDoctors;
        int i9 = 0;
        if (favoriteDoctors != null) {
            i9 = favoriteDoctors.hashCode();
        }

        return ((i8 + i9) * 31) + this.queue.hashCode();
    }

}
