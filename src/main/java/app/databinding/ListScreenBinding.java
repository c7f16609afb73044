/*
 * Abstract binding for a list screen with an error icon, a retry button, error and empty messages,
 * and a RecyclerView. Its constructor receives all of these but stores none; it only forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView errorIconView, AppCompatImageButton retryButton
        , AppCompatTextView errorMessageView, RecyclerView listView
        , AppCompatTextView emptyMessageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
