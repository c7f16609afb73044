/*
 * Converts a moment into its Persian calendar date and a UTC server timestamp into local display
 * text. PersianCalendarDate does all its work in its constructor, turning the Gregorian fields of
 * the device's calendar into a day count and that count into Persian year, month and day.
 * getGregorianFormat keeps no state.
 */
package calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.math.Arithmetic;

/**
 * Date display helpers: the Persian (Jalali) date of a moment, and the Gregorian text of a server
 * time.
 */
public class CalendarTool {

    /**
     * Indexed by Persian month minus one, so month must lie in 1..12.
     */
    private static final String[] PERSIAN_MONTH_NAMES = new String[]{"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
            "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f",
            "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631",
            "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc",
            "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"};

    /**
     * The Persian date of the given moment in the device's time zone: year, 1-based month with its
     * name, and day of month.
     */
    public class PersianCalendarDate {
        public final int year;
        public final int month;
        public final int dayOfMonth;
        public final String monthName;

        public PersianCalendarDate(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int gy = calendar.get(Calendar.YEAR);
            int gm = calendar.get(Calendar.MONTH) + 1;
            int gd = calendar.get(Calendar.DAY_OF_MONTH);
            // Offsets for a non-leap year; a February 29 comes in through the leap count instead.
            int[] daysBeforeMonth = new int[]{0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            // The leap days are counted up to the year that holds the date's February.
            int leapYear = gm > 2 ? gy + 1 : gy;
            // Days from the Persian epoch, then whole 33-year and 4-year cycles become years.
            int days = 355666 + 365 * gy + (leapYear + 3) / 4 - (leapYear + 99) / 100 + (leapYear + 399) / 400 + gd + daysBeforeMonth[gm - 1];
            // For 20 March 2024, leapYear is 2025 and days is 1094997; the mod steps below leave
            // 10227 and then 0, which becomes month 1, day 1.
            int jy = Arithmetic.addScaledQuotient(days, 12053, 33, -1595);
            days %= 12053;
            jy = Arithmetic.addScaledQuotient(days, 1461, 4, jy);
            days %= 1461;
            // Days 0 to 365 are the cycle's first year; 400 adds one year and leaves 34, that is
            // month 2, day 4.
            if (days > 365) {
                jy += (days - 1) / 365;
                days = (days - 1) % 365;
            }
            // The first six months have 31 days, the next five 30, and the last 29 or 30.
            int jm;
            int jd;
            // 186 is six months of 31 days: 185 gives month 6, day 31, and 186 gives month 7, day
            // 1.
            if (days < 186) {
                jm = 1 + days / 31;
                jd = 1 + days % 31;
            } else {
                jm = 7 + (days - 186) / 30;
                jd = 1 + (days - 186) % 30;
            }
            this.year = jy;
            this.month = jm;
            this.dayOfMonth = jd;
            this.monthName = PERSIAN_MONTH_NAMES[jm - 1];
        }
    }

    /**
     * Formats a server time ("yyyy-MM-dd'T'HH:mm:ss" in UTC) in the device's zone as local time,
     * then month name, day of month and year. An empty or unparseable time gives "".
     */
    public static String getGregorianFormat(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        // Fresh formatters on each call, as SimpleDateFormat holds mutable state and is not
        // thread-safe.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        input.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // parse(String) ignores any text after the seconds, such as fractional seconds; text
            // that does not match the pattern throws ParseException.
            Date parsed = input.parse(time);
            // With the device at UTC+03:30, "2024-03-20T10:00:00" becomes "13:30,  March 20,
            // 2024".
            SimpleDateFormat output = new SimpleDateFormat("HH:mm,  MMMM d,  yyyy", Locale.ENGLISH);
            output.setTimeZone(TimeZone.getDefault());
            return output.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
