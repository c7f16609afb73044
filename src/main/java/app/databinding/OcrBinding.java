/*
 * Declares the base binding for an OCR detail layout and a factory that inflates
 * fragment_ocr_detail. The constructor receives that layout's app bar, toolbar, buttons, list,
 * scroll view, progress indicator and text views. It keeps five of them in public fields and
 * passes the component, root and variable id to ViewDataBinding. Subclasses implement setOcr.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.business.domain.models.Ocr;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class OcrBinding extends ViewDataBinding {

    public static final int variableId = 0;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * Not set anywhere in this class; it holds whatever a subclass assigns.
     */
    @Nullable
    public Ocr mOcr;

    /**
     * Callers must pass the sixteen views in exactly this order. coordinatorLayout, imageView,
     * container, titleView and subtitleView are the ones stored in fields.
     */
    public OcrBinding(@Nullable Object dataBindingComponent,
                      @NonNull View view,
                      int variableId,
                      @NonNull AppBarLayout appBarLayout,
                      @NonNull AppCompatImageButton backButton,
                      @NonNull CoordinatorLayout coordinatorLayout,
                      @NonNull AppCompatTextView headerTitle,
                      @NonNull FrameLayout fullScreen,
                      @NonNull AppCompatImageView imageView,
                      @NonNull RecyclerView listView, @NonNull NestedScrollView nestedScrollView,
                      @NonNull CircularProgressIndicator progressBar,
                      @NonNull LinearLayout container,
                      @NonNull AppCompatTextView messageView,
                      @NonNull AppCompatImageButton submitButton,
                      @NonNull Space space,
                      @NonNull AppCompatTextView titleView,
                      @NonNull AppCompatTextView subtitleView,
                      @NonNull MaterialToolbar materialToolbar) {
        super(dataBindingComponent, view, variableId);
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setOcr(@Nullable Ocr ocr);

    @NonNull
    public static OcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ocr_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
