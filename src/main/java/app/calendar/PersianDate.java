/*
 * Holds a mutable year, month and day, all starting at 0; type 1 makes toString print them as
 * unpadded year/month/day.
 */
package app.calendar;

public class PersianDate {


    public int year;
    public int month;
    public int day;
    // Selects the toString format; only type 1 prints the date
    public final int type;







    public PersianDate(int type) {
        this.type = type;


    }

    @Override
    public String toString() {
        switch (this.type) {


            case 1:
                return year + "/" + month + "/" + day;
            default:
                return super.toString();
        }
    }
}
