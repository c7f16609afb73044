/*
 * Abstract binding base for the fragment_financial layout. It keeps the title view and a Balance
 * slot, and subclasses implement setBalance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.normelin.azpezeshk.patient.business.domain.models.Balance;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class BalanceBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    /**
     * Plain field with no lock or dirty-bit handling at this level.
     */
    public Balance balance;

    public BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton detailButton, AppCompatTextView titleView, HeaderBinding includeHeader, AppCompatImageView imageView, TabLayout indicator, AppCompatTextView priceView, AppCompatTextView rialView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setBalance(Balance balance);

    @NonNull
    public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_financial with the default binding component. The new views are added
        // to root only when attachToRoot is true and root is non-null, following the usual
        // inflater rule.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_financial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
