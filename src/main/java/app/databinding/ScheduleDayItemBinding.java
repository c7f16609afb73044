/*
 * Writes a ScheduleDay's name and times into two text views. setScheduleDay stores the day, marks
 * bit 1 and asks for a rebind, while invalidateAll marks bit 2. executeBindings takes and clears
 * the bits under the lock; when either bit is set, it writes both texts, or null for both when
 * there is no day. A spacer and a guideline are located by ID and passed to the superclass only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.perf.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.business.domain.models.ScheduleDay;

public class ScheduleDayItemBinding extends ScheduleDayBaseBinding {

    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        // R.id.spacer here resolves through the imported com.google.firebase.perf.R class. The
        // guideline ID and the binding tag key name the app's R explicitly.
        idViewMap.put(R.id.spacer, 3);
        idViewMap.put(com.normelin.azpezeshk.patient.R.id.v20, 4);
    }

    public ScheduleDayItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is the root, 1 the day name, 2 the times, 3 the spacer and 4 the
        // guideline.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idViewMap));
    }

    private ScheduleDayItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[2],
                (View) bindings[3],
                (AppCompatTextView) bindings[1],
                (Guideline) bindings[4]);
        this.dirtyFlags = -1L;
        this.timesView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dayNameView.setTag(null);
        view.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String times = null;
        String dayName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScheduleDay scheduleDay = this.scheduleDay;
        // Mask 3 takes bit 1 (day set) or bit 2 (invalidated). For example, flags of 1 give 1 & 3
        // = 1, so both texts refresh.
        if ((dirtyFlags & 3L) != 0 && scheduleDay != null) {
            times = scheduleDay.getTimes();
            dayName = scheduleDay.getDayName();
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.timesView, times);
            TextViewBindingAdapter.setText(this.dayNameView, dayName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setScheduleDay(ScheduleDay scheduleDay) {
        this.scheduleDay = scheduleDay;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 29 is the id that setVariable routes here.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 29 is accepted, and every other id returns false.
        boolean variableSet = true;
        if (29 == variableId) {
            setScheduleDay((ScheduleDay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
