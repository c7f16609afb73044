/*
 * Shows a dialog with year, month and day pickers and reports the chosen date as a string to a
 * DateSelectListener. onViewCreated reads the stored language. "en" sets up Gregorian pickers from
 * today. "fa" converts today's Gregorian date to a Persian date by counting days, keeps it in
 * selectedDate and sets up Persian pickers. Each picker change reaches onValueChange, which caps
 * the month range in the current Persian year and fits the day range to the month's length. Submit
 * formats the picker values, notifies the listener if one is set and dismisses; cancel only
 * dismisses.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog2.AppDialogFragment;
import app.math.Arithmetic;
import app.ui.ext.PersianDateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarFragment extends AppDialogFragment implements NumberPicker.OnValueChangeListener {
    public static final CalendarFragment INSTANCE = null;
    public static final String TAG = CalendarFragment.class.getSimpleName();
    /**
     * Optional callback; when null, submit only dismisses the dialog.
     */
    public DateSelectListener listener;
    /**
     * Set only in "fa" mode to today's Persian date; onValueChange compares against its year and
     * month, and submit overwrites its fields with the picker values.
     */
    public PersianDate selectedDate;
    /**
     * Maps view ids to views found in the current layout; emptied in onDestroyView so views from a
     * destroyed layout are not reused.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Replaced in onViewCreated. Only "en" and "fa" configure the pickers; any other value skips
     * both setup branches but still takes the Persian paths in onValueChange and submit.
     */
    public String language = "false";

    /**
     * Builds a new twelve-entry array on each call, shown by the month picker in "fa" mode, where
     * its length also sets the month maximum.
     */
    public final String[] getPersianMonthNames() {
        return new String[]{"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
                "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f",
                "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631",
                "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc",
                "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * Runs for changes on any of the three pickers, re-reading all three values rather than
     * trusting picker or newVal.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int selectedYear = ((NumberPicker) _$_findCachedViewById(R.id.year)).getValue();
        boolean isLeapYear = PersianDateUtils.isJalaliLeapYear(selectedYear);


        if (Intrinsics.areEqual(language, "fa")) {
            PersianDate selectedDate = this.selectedDate;
            if (selectedDate != null) {
                String[] monthNames = getPersianMonthNames();
                // In today's year the month range ends at today's month, so later months cannot be
                // picked; for example, with selectedDate.month 5 the maximum becomes 5, otherwise
                // it is 12.
                if (selectedYear == selectedDate.year) {
                    ((NumberPicker) _$_findCachedViewById(R.id.month)).setMaxValue(selectedDate.month);

                } else {

                    ((NumberPicker) _$_findCachedViewById(R.id.month)).setMaxValue(monthNames.length);
                }
            }
        }

        // Read after the month range may have been narrowed above, so the day limits follow the
        // month the picker now holds.
        int selectedMonth = ((NumberPicker) _$_findCachedViewById(R.id.month)).getValue();
        int selectedDay = ((NumberPicker) _$_findCachedViewById(R.id.day)).getValue();
        // English mode uses a 0-based Gregorian month, so the day limit comes from Calendar.
        if (Intrinsics.areEqual(language, "en")) {
            // clear() drops the current time fields so only year, month and day 1 are set; the
            // picker month is 0-based like Calendar.MONTH, e.g. year 2024, month 1 gives a maximum
            // of 29.
            Calendar gregorian = Calendar.getInstance();
            gregorian.clear();
            gregorian.set(selectedYear, selectedMonth, 1);
            int maxDay = gregorian.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A day past the month's end is pulled back first, e.g. 31 when switching to April
            // becomes 30.
            if (selectedDay > maxDay) {
                ((NumberPicker) _$_findCachedViewById(R.id.day)).setValue(maxDay);
            }
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMinValue(1);
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMaxValue(maxDay);
            // English mode stops here so the Persian month lengths below are not applied.
            return;
        }
        // Persian month lengths: months 1–6 have 31 days and 7–11 have 30. Month 12 has 30 in a
        // leap year and 29 otherwise.
        if (selectedMonth < 7) {
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMinValue(1);
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMaxValue(31);
        } else if (7 <= selectedMonth && selectedMonth < 12) {
            // Only day 31 can exceed these 30-day months.
            if (selectedDay == 31) {
                ((NumberPicker) _$_findCachedViewById(R.id.day)).setValue(30);
            }

            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMinValue(1);
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMaxValue(30);
        } else if (selectedMonth == 12) {
            // The leap test uses the year picker value read at the start of this method.
            if (isLeapYear) {
                if (selectedDay == 31) {
                    ((NumberPicker) _$_findCachedViewById(R.id.day)).setValue(30);
                }

                ((NumberPicker) _$_findCachedViewById(R.id.day)).setMinValue(1);
                ((NumberPicker) _$_findCachedViewById(R.id.day)).setMaxValue(30);
            } else {
                // Catches both 30 and 31 in a non-leap last month.
                if (selectedDay > 29) {

                    ((NumberPicker) _$_findCachedViewById(R.id.day)).setValue(29);
                }

                ((NumberPicker) _$_findCachedViewById(R.id.day)).setMinValue(1);
                ((NumberPicker) _$_findCachedViewById(R.id.day)).setMaxValue(29);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The language string comes from SharedPrefsHelper and decides which picker setup runs and
        // how submit formats the date.
        language = new SharedPrefsHelper().getLocalLanguage();


        if (Intrinsics.areEqual(language, "en")) {

            ((NumberPicker) _$_findCachedViewById(R.id.year)).setMinValue(1900);
            ((NumberPicker) _$_findCachedViewById(R.id.year)).setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
            ((NumberPicker) _$_findCachedViewById(R.id.year)).setValue(Calendar.getInstance().get(Calendar.YEAR));
            // The month picker runs 0 to 11 to match Calendar.MONTH, and these twelve names match
            // that range. The day range starts at 1 to 31 and is narrowed only when a picker
            // changes.
            String[] months = new String[]{
                    "January", "February", "March", "April", "May", "June",
                    "July", "August", "September", "October", "November", "December"
            };
            ((NumberPicker) _$_findCachedViewById(R.id.month)).setMinValue(0);
            ((NumberPicker) _$_findCachedViewById(R.id.month)).setMaxValue(11);
            ((NumberPicker) _$_findCachedViewById(R.id.month)).setValue(Calendar.getInstance().get(Calendar.MONTH));

            ((NumberPicker) _$_findCachedViewById(R.id.month)).setDisplayedValues(months);
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMinValue(1);
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMaxValue(31);
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setValue(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else if (Intrinsics.areEqual(language, "fa")) {
            // Convert today's Gregorian date to the Persian (Jalali) calendar
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so month becomes 1 to 12 and monthIndex goes back to 0 to
            // 11 for the table.
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            int monthIndex = month - 1;
            int[] mm = new int[]{0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            // mm[monthIndex] is added to day to get the day of the year; for 5 March, mm[2] is 59,
            // giving 64.
            int gregorianDayOfYear = day + mm[monthIndex];
            int previousYear = year - 1;
            // Counts days from the Gregorian leap rule: 365 per earlier year plus leap days every
            // fourth year, minus centuries, plus every 400th year. For 2024 the earlier year is
            // 2023: 5 + 505 − 20 = 490 leap days, plus 738395, plus the day of year.
            int dayFromStart = previousYear / 400 + previousYear / 4 - previousYear / 100 + (previousYear * 365 + gregorianDayOfYear);
            int leapDay = 0;
            // The current year's own leap day is counted only from March on (monthIndex 2 or
            // more).
            if (monthIndex >= 2) {
                if (year % 400 == 0 || ((year % 4 == 0) & (year % 100 != 0))) {
                    leapDay = 1;
                }
            }
            // Shifts the count by a fixed offset. For 5 March 2024 it gives 738949 + 1 − 226895 =
            // 512055.
            int days = dayFromStart + leapDay - 226895;
            // Type 1 prints the date as year/month/day. Year, month and day all start at 0 and
            // are built up by the steps below.
            PersianDate date = new PersianDate(1);
            // Counts up to 173125 move the year down by 2346 and the days up; larger counts move
            // the year up by 474 and the days down. The example 512055 becomes 338930 with year
            // 474. Counts below 1 are left as they are.
            if (days >= 1 && days <= 173125) {
                date.year -= 2346;
                days += 856858;
            } else if (days > 173125) {
                date.year += 474;
                days -= 173125;
            }
            // Each stage passes the day count and one pair of constants to
            // Arithmetic.addScaledQuotient to update the year, then keeps only the remainder for
            // the next stage. The example runs 338930 → 338930 → 11673.
            date.year = Arithmetic.addScaledQuotient(days, 1029983, 2820, date.year);
            int remainder = days % 1029983;
            date.year = Arithmetic.addScaledQuotient(remainder, 46751, 128, date.year);
            remainder %= 46751;
            // Only remainders of 10592 or more add 29 years and take the 12053 stage; the 1826 /
            // 1461 step applies on both paths. The example 11673 adds 29 years and leaves 1081,
            // which is below 1826.
            if (remainder >= 10592) {
                date.year += 29;
                remainder -= 10592;
                date.year = Arithmetic.addScaledQuotient(remainder, 12053, 33, date.year);
                remainder %= 12053;
                if (remainder >= 1826) {
                    date.year += 5;
                    remainder -= 1826;
                    date.year = Arithmetic.addScaledQuotient(remainder, 1461, 4, date.year);
                    remainder %= 1461;
                }
            } else if (remainder >= 1826) {
                date.year += 5;
                remainder -= 1826;
                date.year = Arithmetic.addScaledQuotient(remainder, 1461, 4, date.year);
                remainder %= 1461;
            }
            // An exactly zero remainder is treated as a case of its own below.
            boolean cycleStart = remainder == 0;
            int baseYear = date.year;
            // Years 1 to 474 are raised by 2346, years above 474 are lowered by 474, and the rest
            // are kept. The result is reduced modulo 2820 and then 128. subCycleYear then removes
            // 29 when it is reached and reduces modulo 33. For example, cycleYear 30 gives
            // subCycleYear 1, and 1 % 4 is not 0, so leapPosition is false.
            int cycleYear = (baseYear >= 1 && baseYear <= 474 ? baseYear + 2346 : baseYear > 474 ? baseYear - 474 : baseYear) % 2820 % 128;
            int subCycleYear = (cycleYear - (cycleYear < 29 ? 0 : 29)) % 33;
            boolean leapPosition = (subCycleYear - (subCycleYear >= 5 ? 5 : 0)) % 4 == 0;
            int dayOfYear = 365;
            // A zero remainder in a leap position means the last day of the previous year, day
            // 366.
            if (cycleStart && leapPosition) {
                date.year = baseYear - 1;
                dayOfYear = 366;
            } else if (remainder == 1460) {
                date.year = baseYear + 3;
            } else {
                // Whole years are taken from the remainder. The example 1081 advances the year by
                // 2 and leaves 351. A leftover of 0 falls back to day 365 of the year before.
                date.year = remainder / 365 + baseYear;
                int dayInYear = remainder % 365;
                if (dayInYear == 0) {
                    date.year = date.year - 1;
                } else {
                    dayOfYear = dayInYear;
                }
            }
            // Thresholds follow the month lengths: six months of 31 days (31 to 186), then 30-day
            // months (216 to 336). Months are 0-based here, so 351 gives index 11, day 15, and 366
            // gives index 11, day 30.
            if (dayOfYear > 336) {
                date.month = 11;
                date.day = dayOfYear - 336;
            } else if (dayOfYear > 306) {
                date.month = 10;
                date.day = dayOfYear - 306;
            } else if (dayOfYear > 276) {
                date.month = 9;
                date.day = dayOfYear - 276;
            } else if (dayOfYear > 246) {
                date.month = 8;
                date.day = dayOfYear - 246;
            } else if (dayOfYear > 216) {
                date.month = 7;
                date.day = dayOfYear - 216;
            } else if (dayOfYear > 186) {
                date.month = 6;
                date.day = dayOfYear - 186;
            } else if (dayOfYear > 155) {
                date.month = 5;
                date.day = dayOfYear - 155;
            } else if (dayOfYear > 124) {
                date.month = 4;
                date.day = dayOfYear - 124;
            } else if (dayOfYear > 93) {
                date.month = 3;
                date.day = dayOfYear - 93;
            } else if (dayOfYear > 62) {
                date.month = 2;
                date.day = dayOfYear - 62;
            } else if (dayOfYear > 31) {
                date.month = 1;
                date.day = dayOfYear - 31;
            } else {
                date.day = dayOfYear;
            }
            // The year and month built above are 0-based offsets, so both are moved up by one; the
            // example ends at month 12, day 15.
            date.year++;
            date.month++;
            // Kept so onValueChange can cap months in today's year and so submit can reuse the
            // object.
            selectedDate = date;

            ((NumberPicker) _$_findCachedViewById(R.id.year)).setMinValue(1300);
            ((NumberPicker) _$_findCachedViewById(R.id.year)).setMaxValue(selectedDate.year);
            ((NumberPicker) _$_findCachedViewById(R.id.year)).setValue(selectedDate.year);
            // Persian months run 1 to 12, and the twelve names match that range.
            String[] monthNames = getPersianMonthNames();
            ((NumberPicker) _$_findCachedViewById(R.id.month)).setMinValue(1);
            ((NumberPicker) _$_findCachedViewById(R.id.month)).setMaxValue(monthNames.length);
            ((NumberPicker) _$_findCachedViewById(R.id.month)).setValue(selectedDate.month);

            ((NumberPicker) _$_findCachedViewById(R.id.month)).setDisplayedValues(monthNames);
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMinValue(1);
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setMaxValue(31);
            ((NumberPicker) _$_findCachedViewById(R.id.day)).setValue(selectedDate.day);


            int selectedDay = selectedDate.day;
            // The conversion above is expected to yield a day from 1 to 31; anything else stops
            // setup with an exception.
            if (selectedDay > 31 || selectedDay < 1) {
                throw new IllegalArgumentException(String.format("Selected day (%d) must be between 1 and 31", selectedDay));
            }


            int selectedMonth = selectedDate.month;
            if ((7 > selectedMonth || selectedMonth >= 12) || selectedDay != 31) {
                PersianDateUtils.isJalaliLeapYear(selectedDate.year);
            }
        }

        ((NumberPicker) _$_findCachedViewById(R.id.year)).setOnValueChangedListener(this);
        ((NumberPicker) _$_findCachedViewById(R.id.month)).setOnValueChangedListener(this);
        ((NumberPicker) _$_findCachedViewById(R.id.day)).setOnValueChangedListener(this);
        ((MaterialButton) _$_findCachedViewById(R.id.submitButton)).setOnClickListener(v -> {
            // English output zero-pads and shifts the 0-based month up, e.g. year 2024, month
            // picker 2 and day 5 give "2024/03/05".
            String date;
            DateSelectListener listener;
            if (Intrinsics.areEqual(language, "en")) {
                date = String.format("%02d/%02d/%02d",
                        ((NumberPicker) _$_findCachedViewById(R.id.year)).getValue(),
                        ((NumberPicker) _$_findCachedViewById(R.id.month)).getValue() + 1,
                        ((NumberPicker) _$_findCachedViewById(R.id.day)).getValue());
            } else {
                // Persian mode reports the date the pickers show.
                PersianDate selectedDate = this.selectedDate;
                // A new date of type 1 is used when none was stored, so toString prints
                // year/month/day.
                if (selectedDate == null) {
                    selectedDate = new PersianDate(1);
                }
                // The stored date is overwritten with what the pickers show, giving unpadded
                // output such as "1402/12/15".
                selectedDate.year = ((NumberPicker) _$_findCachedViewById(R.id.year)).getValue();
                selectedDate.month = ((NumberPicker) _$_findCachedViewById(R.id.month)).getValue();
                selectedDate.day = ((NumberPicker) _$_findCachedViewById(R.id.day)).getValue();
                date = selectedDate.toString();
            }
            // The listener is notified before the dialog closes; without one the date is dropped.
            if ((listener = this.listener) != null) {
                listener.onDateSelected(date);
            }

            super.dismiss();
        });
        ((MaterialButton) _$_findCachedViewById(R.id.cancelButton)).setOnClickListener(v -> {
            // Cancel closes the dialog without calling the listener.
            super.dismiss();
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // A view missing from the cache is looked up in the fragment's current view and cached
        // only when it is found.
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Returns null before onCreateView or after the view is destroyed; callers here cast
            // and use the result directly, so they rely on the view existing.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;


    }

    /**
     * Receives the formatted date string produced on submit.
     */
    public interface DateSelectListener {
        void onDateSelected(String str);
    }
}
