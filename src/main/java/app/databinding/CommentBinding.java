/*
 * Abstract binding for a comment list item: it exposes the author, date, avatar, card, text and
 * like-count views as public final fields and holds the Comment being shown. A concrete subclass
 * implements setComment, and the static inflate helper builds the binding from the list item
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.business.domain.models.Comment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class CommentBinding extends ViewDataBinding {
    /**
     * Of the nine view arguments only six are kept, and the ratingTextView argument is stored
     * under the field name likeCountView.
     */
    public CommentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView authorView,
            AppCompatTextView dateView, View bubble, AppCompatImageView reportButton,
            AppCompatImageView expandButton, AppCompatImageView avatarView,
            MaterialCardView cardView, AppCompatTextView textView, AppCompatTextView ratingTextView) {
        super(bindingComponent, root, localFieldCount);
        this.authorView = authorView;
        this.dateView = dateView;
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.textView = textView;
        this.likeCountView = ratingTextView;
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the comment last given to the binding; setComment is where a subclass is expected to
     * store it and schedule a rebind.
     */
    public Comment mComment;
    public final AppCompatTextView authorView;
    public final AppCompatTextView dateView;
    public final AppCompatImageView avatarView;
    public final MaterialCardView cardView;
    public final AppCompatTextView textView;
    public final AppCompatTextView likeCountView;

    public abstract void setComment(Comment comment);

    /**
     * Unlike the dialog helpers, this takes a parent and an attach flag; a RecyclerView adapter
     * would typically pass its parent with attachToRoot false so the parent's layout params apply.
     */
    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
