/*
 * Abstract binding base that keeps six step text views in public final fields for subclasses and
 * callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that takes its dividers and text views; the six step texts are stored, the
 * dividers are not.
 */
public abstract class StatsBinding extends ViewDataBinding {

    public final AppCompatTextView stepOne;
    public final AppCompatTextView stepOneView;
    public final AppCompatTextView stepThree;
    public final AppCompatTextView stepThreeView;
    public final AppCompatTextView stepTwo;
    public final AppCompatTextView stepTwoView;

    /**
     * Fields are assigned by position, not by matching names. firstText becomes stepOne, thirdText
     * stepOneView, firstTitleView stepThree, secondTitleView stepThreeView, thirdTitleView stepTwo
     * and fourthTitleView stepTwoView, so callers must pass the views in this order.
     */
    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View verticalDivider, View horizontalDivider, AppCompatTextView firstText, AppCompatTextView thirdText
        , AppCompatTextView firstTitleView, AppCompatTextView secondTitleView, AppCompatTextView thirdTitleView, AppCompatTextView fourthTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepOne = firstText;
        this.stepOneView = thirdText;
        this.stepThree = firstTitleView;
        this.stepThreeView = secondTitleView;
        this.stepTwo = thirdTitleView;
        this.stepTwoView = fourthTitleView;
    }

}
