/*
 * Abstract binding for a schedule row that shows a day name and its times, plus the ScheduleDay
 * last assigned. The subclass implements setScheduleDay. inflate builds list_item_schedule with
 * the default binding component and can attach it to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.ScheduleDay;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class ScheduleDayBaseBinding extends ViewDataBinding {

    public final AppCompatTextView timesView;
    public final AppCompatTextView dayNameView;

    /**
     * Null until a subclass assigns a day.
     */
    public ScheduleDay scheduleDay;

    public abstract void setScheduleDay(ScheduleDay scheduleDay);

    public ScheduleDayBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     AppCompatTextView timesView, View spacer, AppCompatTextView dayNameView,
                                     Guideline guideline) {
        super(bindingComponent, root, localFieldCount);

        this.timesView = timesView;
        this.dayNameView = dayNameView;
    }

    public static final int layoutVersion = 0;

    @NonNull
    public static ScheduleDayBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
