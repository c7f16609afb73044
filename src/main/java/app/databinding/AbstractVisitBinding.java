/*
 * Declares the base binding for a visit row with an avatar, a name and a title text. It keeps
 * those three views and leaves setVisit abstract, so each concrete binding decides how a
 * VisitContent in mVisit reaches them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class AbstractVisitBinding extends ViewDataBinding {
    public static final int sNoId = 0;
    public final CircleImageView avatarView;
    public final TextView nameText;
    public final TextView titleText;
    /**
     * Stays null until a subclass assigns it.
     */
    public VisitContent mVisit;

    /**
     * The two image buttons and the LinearLayout are accepted but not stored.
     */
    public AbstractVisitBinding(Object obj, View view, int localFieldCount, AppCompatImageButton appCompatImageButton, LinearLayout linearLayout, CircleImageView circleImageView, AppCompatImageButton otherImageButton, TextView nameText, TextView titleText) {
        super(obj, view, localFieldCount);
        this.avatarView = circleImageView;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    public abstract void setVisit(VisitContent visitContent);
}
