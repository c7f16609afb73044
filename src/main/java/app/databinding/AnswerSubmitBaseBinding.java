/*
 * Holds the upload screen's views as final fields, which the concrete binding passes in after
 * inflating the layout. There are no variables and no inflate helper here, so instances come from
 * the concrete subclass through the data binding mapper, and whoever owns the binding reads the
 * views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the OCR upload screen (layout fragment_ocr_upload): the header, the answer form, the
 * picked image with its progress, and the upload, delete, submit and cancel buttons. No variables.
 */
public abstract class AnswerSubmitBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText answerEdit;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;
    /**
     * The only view marked nullable here: the header is an included layout exposed as its own
     * binding, so callers must check it before use.
     */
    @Nullable
    public final HeaderBinding headerLayout;
    @NonNull
    public final android.widget.FrameLayout imageLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A text view, so progress is shown as text rather than as a bar.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressView;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.view.View spacer;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text7;
    @NonNull
    public final com.google.android.material.button.MaterialButton uploadButton;

    /**
     * The three leading arguments go to ViewDataBinding untouched; the views follow in the same
     * order as the fields.
     */
    public AnswerSubmitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText answerEdit
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.button.MaterialButton deleteButton
        , HeaderBinding headerLayout
        , android.widget.FrameLayout imageLayout
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView progressView
        , android.widget.Space space
        , android.view.View spacer
        , com.google.android.material.button.MaterialButton submitButton
        , androidx.appcompat.widget.AppCompatTextView text1
        , androidx.appcompat.widget.AppCompatTextView text7
        , com.google.android.material.button.MaterialButton uploadButton
    ) {
        // The base keeps none of the three forwarded values; ViewDataBinding owns them.
        super(_bindingComponent, _root, _localFieldCount);
        this.answerEdit = answerEdit;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.headerLayout = headerLayout;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
        this.layout = layout;
        this.nestedScrollView = nestedScrollView;
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.space = space;
        this.spacer = spacer;
        this.submitButton = submitButton;
        this.text1 = text1;
        this.text7 = text7;
        // Each view field is final and assigned only here, so its reference stays fixed for the
        // binding's life.
        this.uploadButton = uploadButton;
    }
}
