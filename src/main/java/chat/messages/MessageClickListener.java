/*
 * Click handler for sent file and image message rows: it keeps the callback, the message and the
 * row's view holder, and on click reports the message with that holder's adapter position, casting
 * the holder by kind.
 */
package chat.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.business.domain.models.Message;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageAdapter.MessageClickListener listener;
    public final Message message;
    public final Object owner;
    public final int kind;

    public MessageClickListener(MessageAdapter.MessageClickListener messageClickListener, Message message, RecyclerView.ViewHolder viewHolder, int kind) {
        super();
        this.kind = kind;
        this.listener = messageClickListener;
        this.message = message;
        this.owner = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 is the file holder, anything else the image holder
        switch (this.kind) {
            case 0:
                // The position is read at click time rather than bind time, so it follows any
                // moves since binding; a holder whose type does not match kind throws
                // ClassCastException.
                this.listener.onItemClicked(this.message, ((MessageAdapter.SentFileViewHolder) this.owner).getAdapterPosition());
                break;
            default:
                this.listener.onItemClicked(this.message, ((MessageAdapter.SentImageViewHolder) this.owner).getAdapterPosition());
                break;
        }
    }
}
