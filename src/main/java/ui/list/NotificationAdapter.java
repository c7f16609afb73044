/*
 * Lists Notification items in a RecyclerView. Each row shows one icon chosen by the
 * NotificationTypes value fixed when the adapter is built. A list holding exactly one Notification
 * with no title is the empty-state marker and gets the shared empty layout. Every other entry is a
 * data-bound notification row: binding sets the Notification and then picks the bell or message
 * drawable from messageType. Diffing treats entries with equal creation times as the same item and
 * compares whole objects for content, using the shared static callback given to ListAdapter.
 */
package ui.list;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Notification;

import app.databinding.AbstractEmptyItemBinding;
import app.databinding.AbstractNotificationItemBinding;
import app.di.ToStringHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends ListAdapter<Notification, RecyclerView.ViewHolder> {

    /**
     * A stateless callback shared by all instances; its constructor ignores the marker, so null is
     * passed.
     */
    public static final NotificationDiffCallback DIFF_CALLBACK = new NotificationDiffCallback(null);
    /**
     * Set once in the constructor and applied to every row; a null value is rejected there.
     */
    public final NotificationTypes messageType;

    public NotificationAdapter(NotificationTypes notificationTypes) {
        super(DIFF_CALLBACK);
        // Comes after super(...) because Java requires the superclass call first; a null type
        // throws here instead of later in the switch of onBindViewHolder.
        Intrinsics.checkNotNullParameter(notificationTypes, "messageTypes");
        this.messageType = notificationTypes;
    }

    @Override
    public int getItemViewType(int i) {
        // [Notification(title=null)] gives type 0; with two or more entries every position is type
        // 1, even if titles are null.
        return (getCurrentList().size() == 1 && getCurrentList().get(0).getTitle() == null) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Empty-state holders get neither data nor icon.
        if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            Object obj = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
            notificationViewHolder.binding.setNotification((Notification) obj);

            // The icon is set on every bind, so rows reused from the pool always show this
            // adapter's type: NOTIFY gives the bell drawable and MESSAGE the message drawable.
            switch (messageType) {
                case NOTIFY:
                    notificationViewHolder.binding.iconView.setImageResource(R.drawable.ic_bell);
                    break;
                case MESSAGE:
                    notificationViewHolder.binding.iconView.setImageResource(R.drawable.ic_message);
                    break;
                default:
                    // A NotificationTypes constant without a case here throws as soon as the first
                    // row binds.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AbstractNotificationItemBinding inflate;

        LayoutInflater inflater = ToStringHelper.getInflater(viewGroup, "parent");
        RecyclerView.ViewHolder notificationViewHolder;

        // Type 0 inflates the empty item and type 1 the notification row; any other value throws,
        // and getItemViewType returns only these two.
        if (i == 0) {
            AbstractEmptyItemBinding inflate2 = AbstractEmptyItemBinding.inflate(inflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026  false\n                )");
            notificationViewHolder = new NotificationEmptyViewHolder(inflate2);
        } else if (i == 1) {
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            inflate = (AbstractNotificationItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_notification, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
            // The holder receives the parent's context along with the binding it keeps for
            // onBindViewHolder.
            notificationViewHolder = new NotificationViewHolder(context, inflate);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }


        return notificationViewHolder;
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final AbstractNotificationItemBinding binding;

        public NotificationViewHolder(Context context, AbstractNotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class NotificationEmptyViewHolder extends RecyclerView.ViewHolder {
        public NotificationEmptyViewHolder(AbstractEmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Raw ItemCallback: both arguments are cast to Notification, so another element type throws
     * ClassCastException.
     */
    public static final class NotificationDiffCallback extends DiffUtil.ItemCallback {
        public NotificationDiffCallback(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Notification notification = (Notification) obj;
            Notification notification2 = (Notification) obj2;
            Intrinsics.checkNotNullParameter(notification, "oldItem");
            Intrinsics.checkNotNullParameter(notification2, "newItem");
            // Called only for pairs already matched by creation time; false makes DiffUtil rebind
            // the row in place.
            return Intrinsics.areEqual(notification, notification2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Notification notification = (Notification) obj;
            Notification notification2 = (Notification) obj2;
            Intrinsics.checkNotNullParameter(notification, "oldItem");
            Intrinsics.checkNotNullParameter(notification2, "newItem");
            // Identity is the creation time: two notifications created at an equal time are one
            // item, and two null times match as well.
            return Intrinsics.areEqual(notification.getTimeCreated(), notification2.getTimeCreated());
        }
    }
}
