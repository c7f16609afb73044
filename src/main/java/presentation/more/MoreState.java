/*
 * Holds an immutable snapshot of the more screen: context, loading flag, balance, rules, menu
 * items and a queue of state messages. The two mask-taking methods fill in defaults or copied
 * fields according to bit flags. Bits 1, 2, 4, 8, 16 and 32 map to context, isLoading, balance,
 * rules, menuItems and queue, in that order. The queue must be non-null in every path that checks
 * it, and hashCode depends on that.
 */
package presentation.more;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.normelin.azpezeshk.patient.business.domain.models.Balance;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.Rule;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

public final class MoreState {
    public final Context context;
    public final boolean isLoading;
    public final Balance balance;
    public final Rule rules;
    public final List<GenericContent> menuItems;
    /**
     * The only field checked for null, and hashCode dereferences it without a guard.
     */
    public final Queue<StateMessage> queue;

    /**
     * Performs no null check, so a null queue passed here is stored as given.
     */
    public MoreState(Context context, boolean isLoading, Balance balance, Rule rules, List<GenericContent> menuItems, Queue<StateMessage> queue) {
        super();
        this.context = context;
        this.isLoading = isLoading;
        this.balance = balance;
        this.rules = rules;
        this.menuItems = menuItems;
        this.queue = queue;
    }

    // Default-value constructor; the mask bits select which defaults apply.
    public MoreState(Context context, boolean isLoading, Balance balance, Rule rules, List menuItems, Queue queue, int mask) {
        // A set mask bit gives the default; a clear bit takes the passed value. The no-argument
        // constructor passes 63, which sets every bit.
        if ((mask & 2) != 0) {
            // Bit 2 resets the loading flag to false, whatever value was passed.
            isLoading = false;
        }

        // Without bit 32 the passed queue is taken, and a null one fails the check below.
        if ((mask & 32) != 0) {
            // Builds a new queue around a new ArrayList on each call, so separate default states
            // never share one queue.
            queue = new Queue(new ArrayList());
        }

        Intrinsics.checkNotNullParameter(queue, "queue");
        // Bits 1, 4, 8 and 16 replace context, balance, rules and menuItems with null. For
        // example, 63 = 1+2+4+8+16+32 defaults all six fields: null context, false, three nulls
        // and an empty queue.
        this.context = (mask & 1) != 0 ? null : context;
        this.isLoading = isLoading;
        this.balance = (mask & 4) != 0 ? null : balance;
        this.rules = (mask & 8) != 0 ? null : rules;
        this.menuItems = (mask & 16) != 0 ? null : menuItems;
        this.queue = queue;
    }

    public MoreState() {
        this((Context)null, false, (Balance)null, (Rule)null, (List)null, (Queue)null, 63);
    }

    @Override
    public boolean equals(Object other) {
        // Compares field by field with null-safe Intrinsics.areEqual and stops at the first
        // difference. The queue and menu items are compared through their own equals.
        if (this != other) {
            if (other instanceof MoreState) {
                if (!Intrinsics.areEqual(this.context, ((MoreState) other).context)) {
                    return false;
                }

                if (this.isLoading != ((MoreState) other).isLoading) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.balance, ((MoreState) other).balance)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.rules, ((MoreState) other).rules)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.menuItems, ((MoreState) other).menuItems)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.queue, ((MoreState) other).queue)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields together with a multiplier of 31. For example, with null context,
        // balance, rules and menuItems and isLoading true, the steps give 0, 31, 961, 29791 and
        // 923521, and the result is queue.hashCode() + 923521.
        int contextHash = this.context == null ? 0 : this.context.hashCode();
        int result = contextHash * 31;
        int loading = this.isLoading ? 1 : 0;
        // The loading term is always 0 or 1.
        result = (result + (loading != 0 ? 1 : loading)) * 31;
        result = (result + (this.balance == null ? 0 : this.balance.hashCode())) * 31;
        result = (result + (this.rules == null ? 0 : this.rules.hashCode())) * 31;
        result = (result + (this.menuItems != null ? this.menuItems.hashCode() : 0)) * 31;
        return this.queue.hashCode() + result;
    }

    @Override
    public String toString() {
        Context context = this.context;
        boolean isLoading = this.isLoading;
        Balance balance = this.balance;
        Rule rules = this.rules;
        List menuItems = this.menuItems;
        Queue queue = this.queue;
        return "MoreState(context=" + context + ", isLoading=" + isLoading + ", balance=" + balance + ", rules=" + rules + ", menuItems=" + menuItems + ", queue=" + queue + ')';
    }

    // Copies the state; the mask bits select which values are taken from the given state.
    public static MoreState copy$default(MoreState state, Context context, boolean isLoading, Balance balance, Rule rules, List menuItems, Queue queue, int mask) {
        // A set bit takes the field from the state; a clear bit keeps the passed argument. For
        // example, a mask of 62 keeps every field from the state except the context.
        if ((mask & 1) != 0) {
            context = state.context;
        }

        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 4) != 0) {
            balance = state.balance;
        }

        if ((mask & 8) != 0) {
            rules = state.rules;
        }

        if ((mask & 16) != 0) {
            menuItems = state.menuItems;
        }

        if ((mask & 32) != 0) {
            queue = state.queue;
        }

        // With bit 32 clear, the passed queue is used, so a null argument fails here. With bit 32
        // set, the check passes only if the source state's queue is non-null.
        Intrinsics.checkNotNullParameter(queue, "queue");
        // Goes through the primary constructor, so no defaults are applied again. Any field whose
        // bit is clear takes the passed argument, null included.
        return new MoreState(context, isLoading, balance, rules, menuItems, queue);
    }
}
