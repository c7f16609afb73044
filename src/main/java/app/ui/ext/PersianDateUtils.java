/*
 * Converts timestamps between UTC and local time, and dates between the Persian (Jalali) and
 * Gregorian calendars. convertUtcToLocal and currentUtcTimestamp format with SimpleDateFormat.
 * convertJalaliDateString splits a slash-separated Jalali date and passes it through the day-count
 * arithmetic in toGregorianDate. PersianCalendarDate goes the other way, from a java.util.Date,
 * using day-of-year tables. isJalaliLeapYear tests a single year with a modular formula.
 */
package app.ui.ext;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.PersianDate;

public class PersianDateUtils {
    /**
     * Reads "yyyy-MM-dd'T'HH:mm:ss" as UTC and writes it back in the same pattern in the default
     * time zone. Empty or null input gives "", and text that does not parse gives the current
     * local time instead of an error. Trailing text after the seconds, such as milliseconds, is
     * ignored by parse.
     */
    public static String convertUtcToLocal(String str) {
        String str2;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            // One formatter is reused, so the order matters: it parses with the UTC zone and only
            // then switches to the default zone to format. Example: 10:00:00 UTC becomes 13:30:00
            // in a UTC+3:30 zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse = simpleDateFormat.parse(str);
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            str2 = simpleDateFormat.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            str2 = simpleDateFormat.format(new Date());
        }
        return str2;
    }

    /**
     * null gives null, and text without "/" gives "". Parts are year/month/day, converted with
     * toGregorianDate; any failure gives the fixed string "2023/01/01".
     */
    public static String convertJalaliDateString(String str) {
        if (str == null) {
            return null;
        }
        if (TextUtils.isEmpty(str) || !str.contains("/")) {
            return "";
        }
        String[] split = str.split("/");
        try {
            // Fewer than three parts throws ArrayIndexOutOfBoundsException and non-numeric parts
            // throw NumberFormatException; both reach the catch.
            PersianDate persianDate = toGregorianDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            Locale locale = Locale.getDefault();
            // Month and day are not zero-padded here, unlike the fallback, which pads them to two
            // digits.
            return String.format(locale, "%d/%d/%d", new Object[]{Integer.valueOf(persianDate.year), Integer.valueOf(persianDate.month), Integer.valueOf(persianDate.day)});
        } catch (Exception e) {
            e.printStackTrace();
            Locale locale2 = Locale.US;
            return "2023/" + String.format(locale2, "%02d", new Object[]{1}) + "/" + String.format(locale2, "%02d", new Object[]{1});
        }
    }

    /**
     * Current time in UTC with milliseconds and no zone suffix, or "" if formatting throws.
     */
    public static String currentUtcTimestamp() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Computes the Jalali year, month, day and month_name of a Date at construction, from the
     * Date's local year, month and day of month. As an inner class, it needs a PersianDateUtils
     * instance to be created.
     */
    public class PersianCalendarDate {
        public int day;
        public int month;
        public String month_name = "";
        public int year;

        public PersianCalendarDate(Date date) {
            int year2 = date.getYear() + 1900;
            int month2 = date.getMonth() + 1;
            int date2 = date.getDate();
            date.getDay();
            // Days before each Gregorian month in a common year (iArr) and a leap year (iArr2),
            // indexed by month minus one.
            int[] iArr = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            int[] iArr2 = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
            // A year counts as leap here exactly when it is divisible by 4.
            int i = year2 % 4;
            if (i != 0) {
                int i2 = date2 + iArr[month2 - 1];
                this.day = i2;
                // Past day-of-year 79, days are counted from the Jalali year start as day 1, and
                // the year is the Gregorian year minus 621.
                if (i2 > 79) {
                    this.day = i2 - 79;
                    int i3 = this.day;
                    // The first six Jalali months have 31 days, 186 in all. Example: day-of-year
                    // 100 gives 21, so month 1, day 21. A count of 62 divides exactly and gives
                    // month 2, day 31 rather than month 3, day 0.
                    if (i3 <= 186) {
                        if (i3 % 31 != 0) {
                            this.month = (i3 / 31) + 1;
                            this.day = i3 % 31;
                        } else {
                            this.month = i3 / 31;
                            this.day = 31;
                        }
                        this.year = year2 - 621;
                    } else {
                        // Beyond 186, the remainder is split into 30-day months starting at month
                        // 7. Example: day 200 of the Jalali count leaves 14, so month 7, day 14.
                        this.day = (i3 - 186) % 30;
                        int i4 = this.day;
                        if (i4 != 0) {
                            this.month = ((i3 - 186) / 30) + 7;
                            this.day = i4;
                        } else {
                            this.month = ((i3 - 186) / 30) + 6;
                            this.day = 30;
                        }
                        this.year = year2 - 621;
                    }
                } else {
                    // Earlier days belong to the previous Jalali year (minus 622), in months 10
                    // onward. 10 is added, or 11 for years after 1996 that are one past a multiple
                    // of 4. Example: day-of-year 40 with 10 added gives 50, so month 11, day 20.
                    int i5 = (year2 <= 1996 || i != 1) ? 10 : 11;
                    this.day += i5;
                    int i6 = this.day;
                    if (i6 % 30 != 0) {
                        this.month = (i6 / 30) + 10;
                        this.day = i6 % 30;
                    } else {
                        this.month = (i6 / 30) + 9;
                        this.day = 30;
                    }
                    this.year = year2 - 622;
                }
            } else {
                this.day = date2 + iArr2[month2 - 1];
                // In leap years, the new-year boundary is day 80 before 1996 and day 79 from then
                // on. Earlier days always get 10 added below.
                int i7 = year2 < 1996 ? 80 : 79;
                int i8 = this.day;
                if (i8 > i7) {
                    this.day = i8 - i7;
                    int i9 = this.day;
                    if (i9 <= 186) {
                        if (i9 % 31 != 0) {
                            this.month = (i9 / 31) + 1;
                            this.day = i9 % 31;
                        } else {
                            this.month = i9 / 31;
                            this.day = 31;
                        }
                        this.year = year2 - 621;
                    } else {
                        this.day = (i9 - 186) % 30;
                        int i10 = this.day;
                        if (i10 != 0) {
                            this.month = ((i9 - 186) / 30) + 7;
                            this.day = i10;
                        } else {
                            this.month = ((i9 - 186) / 30) + 6;
                            this.day = 30;
                        }
                        this.year = year2 - 621;
                    }
                } else {
                    this.day = i8 + 10;
                    int i11 = this.day;
                    if (i11 % 30 != 0) {
                        this.month = (i11 / 30) + 10;
                        this.day = i11 % 30;
                    } else {
                        this.month = (i11 / 30) + 9;
                        this.day = 30;
                    }
                    this.year = year2 - 622;
                }
            }
            // month_name is picked from twelve fixed strings by month, and stays "" for any month
            // outside 1 to 12.
            switch (this.month) {
                case 1:
                    this.month_name = "\u0641\u0631\u0648\u0631\u062f\u064a\u0646";
                    break;
                case 2:
                    this.month_name = "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a";
                    break;
                case 3:
                    this.month_name = "\u062e\u0631\u062f\u0627\u062f";
                    break;
                case 4:
                    this.month_name = "\u062a\u064a\u0631";
                    break;
                case 5:
                    this.month_name = "\u0645\u0631\u062f\u0627\u062f";
                    break;
                case 6:
                    this.month_name = "\u0634\u0647\u0631\u064a\u0648\u0631";
                    break;
                case 7:
                    this.month_name = "\u0645\u0647\u0631";
                    break;
                case 8:
                    this.month_name = "\u0622\u0628\u0627\u0646";
                    break;
                case 9:
                    this.month_name = "\u0622\u0630\u0631";
                    break;
                case 10:
                    this.month_name = "\u062f\u064a";
                    break;
                case 11:
                    this.month_name = "\u0628\u0647\u0645\u0646";
                    break;
                case 12:
                    this.month_name = "\u0627\u0633\u0641\u0646\u062f";
                    break;
            }
        }
    }

    /**
     * Reduces year minus 474 modulo 2820 using floor division, so years below 474 wrap into
     * 0..2819 rather than going negative. It then adds 474 + 38, multiplies by 682, and reports
     * true when that product modulo 2816 is under 682.
     */
    public static boolean isJalaliLeapYear(int i) {
        long floor = (((((long) ((double) i)) - 474) - ((long) (Math.floor((((double) i) - 474.0d) / 2820.0d) * 2820.0d))) + 474 + 38) * 682;
        return ((long) (((double) floor) - (Math.floor(((double) floor) / 2816.0d) * 2816.0d))) < 682;
    }

    /**
     * The Gregorian date of a Persian (Jalali) year, month and day, in a PersianDate used as a plain
     * year/month/day holder (type 0).
     */
    private static PersianDate toGregorianDate(int jalaliYear, int jalaliMonth, int jalaliDay) {
        int jy = jalaliYear + 1595;
        // Days from the start of the count: 365 per year, 8 leap days per 33-year cycle plus the
        // leap days of the current cycle, then the days of the months before this one.
        int days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jalaliDay
                + (jalaliMonth < 7 ? (jalaliMonth - 1) * 31 : (jalaliMonth - 7) * 30 + 186);
        // The day count is broken down into 400-year blocks of 146097 days, then 100-year blocks
        // of 36524, 4-year blocks of 1461, and finally years of 365.
        int gy = 400 * (days / 146097);
        days %= 146097;
        // Past the first 36524 days of a 400-year block, the decrement and the later increment
        // shift the count around the century years that have no leap day.
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        // The first year of each 4-year block has 366 days, so beyond it one day is removed before
        // dividing by 365.
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // days is zero-based within the year; gd becomes the 1-based day of the year, and the loop
        // below subtracts month lengths to find the month.
        int gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthLengths = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        // gm < 12 stops the loop at December even if gd still exceeds that month's length, so the
        // array is never overrun.
        while (gm < 12 && gd > monthLengths[gm]) {
            gd -= monthLengths[gm];
            gm++;
        }
        PersianDate date = new PersianDate(0);
        date.year = gy;
        date.month = gm + 1;
        date.day = gd;
        return date;
    }
}
