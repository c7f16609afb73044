/*
 * Holds direct references to the views of an appointment list item (the root layout, title and
 * subtitle texts and an icon) so callers can set them without looking the views up.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class AppointmentItemBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitleText;

    /**
     * Accepts every view of the layout but keeps only four of them; the button, foreground layout,
     * scroll view, space and plain view are dropped.
     */
    public AppointmentItemBinding(ConstraintLayout root, MaterialButton button, AppCompatTextView title, AppCompatImageView imageView, ConstraintLayout foreground, NestedScrollView scrollView, Space space, View v, AppCompatTextView subtitle) {
        this.root = root;
        this.titleText = title;
        this.icon = imageView;
        this.subtitleText = subtitle;
    }
}
