/*
 * Declares the base binding for a history row and keeps its avatar, layout and six text views in
 * public fields. Subclasses implement setHistory, and mHistory holds the bound value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.History;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class HistoryBinding extends ViewDataBinding {

    public static final int variableId = 0;

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final AppCompatTextView timeView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView priceView;
    /**
     * Nothing in this class sets it, so it stays null until a subclass assigns it.
     */
    @Nullable
    public History mHistory;

    /**
     * Parameters are stored under other names: categoryView becomes titleView and constraintLayout
     * becomes rootLayout. The order here, title first and price last, differs from the field
     * order, so callers must follow it.
     */
    public HistoryBinding(@Nullable Object dataBindingComponent,
                          @NonNull View view,
                          int variableId,
                          @NonNull AppCompatTextView categoryView,
                          @NonNull CircleImageView avatarView,
                          @NonNull AppCompatTextView subtitleView,
                          @NonNull ConstraintLayout constraintLayout,
                          @NonNull AppCompatTextView dateView,
                          @NonNull AppCompatTextView timeView,
                          @NonNull AppCompatTextView statusView,
                          @NonNull AppCompatTextView priceView) {
        super(dataBindingComponent, view, variableId);
        this.titleView = categoryView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.rootLayout = constraintLayout;
        this.dateView = dateView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.priceView = priceView;
    }

    public abstract void setHistory(@Nullable History history);

}
