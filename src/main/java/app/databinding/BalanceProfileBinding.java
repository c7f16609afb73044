/*
 * Abstract binding for the fragment_more layout, which shows a profile's avatar and name and an
 * account balance. It stores the last Profile and Balance given to it, and concrete subclasses set
 * and render them. The getters expose these values as nullable. Of the views passed to the
 * constructor, only the balance, avatar and name views are kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.business.domain.models.Balance;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;
import androidx.annotation.Nullable;

public abstract class BalanceProfileBinding extends ViewDataBinding {

    public final AppCompatTextView balanceView;
    public final CircleImageView avatarView;
    public final AppCompatTextView nameView;

    /**
     * Null until a subclass's setProfile assigns it; getProfile reads it back.
     */
    public Profile mProfile;

    public Balance mBalance;

    public abstract void setProfile(Profile profile);

    public abstract void setBalance(Balance balance);

    public BalanceProfileBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatTextView balanceView, CircleImageView avatarView, RecyclerView listView,
                                    AppCompatImageButton notificationButton, AppCompatImageView notificationToggle,
                                    View spacer, AppCompatTextView text, AppCompatTextView nameView) {
        super(bindingComponent, root, localFieldCount);

        this.balanceView = balanceView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public static final int layoutVersion = 0;

    @NonNull
    public static BalanceProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout parameters from a
        // container, and the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Balance getBalance() {
        return mBalance;
    }

    @Nullable
    public Profile getProfile() {
        return mProfile;
    }
}
