package ui.list;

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
import app.marker.DefaultArgMarker;

import kotlin.NoWhenBranchMatchedException;

import app.util.u;

/**
 * Lists notifications of one fixed type; the type sets the icon for every row.
 */
public final class NotificationAdapter extends ListAdapter<Notification, RecyclerView.ViewHolder> {

    public static final NotificationDiffCallback DIFF_CALLBACK = new NotificationDiffCallback(null);
    public final NotificationTypes messageType;

    public NotificationAdapter(NotificationTypes notificationTypes) {
        super(DIFF_CALLBACK);
        // The type must not be null, since binding switches on it.
        u.s(notificationTypes, "messageTypes");
        this.messageType = notificationTypes;
    }

    @Override
    public int getItemViewType(int i) {
        // A single item with no title is a placeholder for an empty list and uses view type 0;
        // every row takes the same type.
        return (a.f.size() == 1 && a.f.get(0).getTitle() == null) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        u.s(holder, "holder");
        // Placeholder rows show no notification and get no icon.
        if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            Object obj = a.f.get(i);
            u.r(obj, "getItem(position)");
            notificationViewHolder.binding.setNotification((Notification) obj);

            // The icon comes from the adapter's type, not from the item, so all rows share one
            // icon.
            switch (messageType) {
                case NOTIFY:
                    notificationViewHolder.binding.iconView.setImageResource(R.drawable.ic_bell);
                    break;
                case MESSAGE:
                    notificationViewHolder.binding.iconView.setImageResource(R.drawable.ic_message);
                    break;
                default:
                    // Reached only if a new type is added without an icon here.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AbstractNotificationItemBinding inflate;

        LayoutInflater inflater = ToStringHelper.getInflater(viewGroup, "parent");
        RecyclerView.ViewHolder notificationViewHolder;

        // View types 0 and 1 must match those returned by getItemViewType; any other value throws.
        if (i == 0) {
            AbstractEmptyItemBinding inflate2 = AbstractEmptyItemBinding.inflate(inflater, viewGroup, false);
            u.r(inflate2, "inflate(\n               \u2026  false\n                )");
            notificationViewHolder = new NotificationEmptyViewHolder(inflate2);
        } else if (i == 1) {
            Context context = viewGroup.getContext();
            u.r(context, "parent.context");
            inflate = (AbstractNotificationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_notification, viewGroup, false, null);
            u.r(inflate, "inflate(\n               \u2026  false\n                )");
            notificationViewHolder = new NotificationViewHolder(context, inflate);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }


        return notificationViewHolder;
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final AbstractNotificationItemBinding binding;

        public NotificationViewHolder(Context context, AbstractNotificationItemBinding binding) {
            super(binding.c);
            this.binding = binding;
        }
    }

    public final class NotificationEmptyViewHolder extends RecyclerView.ViewHolder {
        public NotificationEmptyViewHolder(AbstractEmptyItemBinding binding) {
            super(binding.c);
        }
    }

    /**
     * Notifications are keyed by creation time, and compared in full for content changes.
     */
    public static final class NotificationDiffCallback extends DiffUtil.ItemCallback {
        public NotificationDiffCallback(DefaultArgMarker marker) {
        }

        @Override
        public boolean a(Object obj, Object obj2) {
            Notification notification = (Notification) obj;
            Notification notification2 = (Notification) obj2;
            u.s(notification, "oldItem");
            u.s(notification2, "newItem");
            return u.k(notification, notification2);
        }

        @Override
        public boolean b(Object obj, Object obj2) {
            Notification notification = (Notification) obj;
            Notification notification2 = (Notification) obj2;
            u.s(notification, "oldItem");
            u.s(notification2, "newItem");
            // Two notifications created at the same time count as the same entry.
            return u.k(notification.getTimeCreated(), notification2.getTimeCreated());
        }
    }
}
