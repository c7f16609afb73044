/*
 * Abstract base for an OCR result view binding. It exposes six of its ten constructor views as
 * public final fields and holds one Ocr value. The Ocr setter is abstract, so the subclass decides
 * how a new value reaches the views. The base has no getter and no inflate method.
 */
package app.databinding;

import android.view.View;

public abstract class OcrResultBindingBase extends androidx.databinding.ViewDataBinding {

    //region Fields
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout actionsLayout;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * Public and mutable. Nothing in this class writes it, so it stays null unless a subclass or a
     * caller assigns it.
     */
    public com.normelin.azpezeshk.patient.business.domain.models.Ocr ocr;

    public static final int layoutRevision = 0;
    //endregion

    //region Constructors
    public OcrResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                androidx.appcompat.widget.AppCompatImageView card,
                                androidx.appcompat.widget.AppCompatTextView titleView,
                                com.google.android.material.card.MaterialCardView img,
                                androidx.appcompat.widget.AppCompatImageView icon,
                                androidx.constraintlayout.widget.ConstraintLayout containerLayout,
                                com.google.android.material.progressindicator.CircularProgressIndicator progressBar,
                                android.widget.LinearLayout actionsLayout,
                                androidx.appcompat.widget.AppCompatTextView attentionView,
                                androidx.appcompat.widget.AppCompatTextView messageView,
                                androidx.appcompat.widget.AppCompatTextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are renamed from their parameters: titleView becomes titleText, containerLayout
        // becomes rootLayout, messageView becomes subtitleText and errorView becomes footerText.
        // The card, img, progressBar and attentionView parameters are not kept.
        this.titleText = titleView;
        this.icon = icon;
        this.rootLayout = containerLayout;
        this.actionsLayout = actionsLayout;
        this.subtitleText = messageView;
        this.footerText = errorView;
    }
    //endregion


    //region Methods
    public abstract void setOcr(com.normelin.azpezeshk.patient.business.domain.models.Ocr ocr);
    //endregion
}
