package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that takes its dividers and text views but stores none.
 */
public abstract class StatsBinding extends ViewDataBinding {

    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View verticalDivider, View horizontalDivider, AppCompatTextView firstText, AppCompatTextView thirdText
        , AppCompatTextView firstTitleView, AppCompatTextView secondTitleView, AppCompatTextView thirdTitleView, AppCompatTextView fourthTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
