/*
 * Formats epoch milliseconds with a pattern, turns a count of seconds into clock-style text,
 * zero-pads numbers and maps month numbers to short English names. Both duration formatters use
 * padTwoDigits for every field.
 */
package app.device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String formatDate(long time, String str) {
        Date date = new Date(time);
        // Uses the default locale for names in the pattern and the default time zone. A new
        // formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat format = new SimpleDateFormat(str, Locale.getDefault());
        return format.format(date);
    }

    /**
     * Under one hour the result is minutes and seconds, so 125 gives "02:05". From one hour up it
     * switches to hours and minutes and drops the seconds, so 3725 gives "01:02".
     */
    public static String formatMinutesSeconds(int second) {
        if (second <= 0) return "00:00";
        int minutes = second / 60;
        if (minutes < 60) {
            int seconds = second % 60;
            return padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {
            int hours = minutes / 60;
            minutes = minutes %60;
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes);
        }
    }
    public static String formatHoursMinutesSeconds(int second) {
        // For 3725 seconds: minutes is 62, hours 1, minutes 2, and seconds 3725 - 3600 - 120 = 5,
        // giving "01:02:05". Hours are not capped, so 90000 gives "25:00:00".
        if (second <= 0) return "00:00:00";
        int minutes = second / 60;
        if (minutes < 60) {
            int seconds = second % 60;
            return "00:" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {
            int hours = minutes / 60;
            minutes = minutes %60;
            second = second - hours * 3600 - minutes * 60;
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes)+ ":" + padTwoDigits(second);
        }
    }
    public static String padTwoDigits(int value) {
        // Only 0 to 9 get a leading zero. Negative values and values of 10 or more are printed as
        // they are, so 100 stays "100".
        if(value >=0 && value < 10){
            return "0" + value;
        }else{
            return value+"";
        }
    }
    /**
     * Expects months counted from 1, with January = 1, unlike Calendar.MONTH, which starts at 0.
     * Anything outside 1 to 12 gives "unKnow", and September is "Sept".
     */
    public static String monthName(int m) {
        String name = "";
        switch (m) {
            case 1:
                name = "Jan";
                break;
            case 2:
                name = "Feb";
                break;
            case 3:
                name = "Mar";
                break;
            case 4:
                name = "Apr";
                break;
            case 5:
                name = "May";
                break;
            case 6:
                name = "Jun";
                break;
            case 7:
                name = "Jul";
                break;
            case 8:
                name = "Aug";
                break;
            case 9:
                name = "Sept";
                break;
            case 10:
                name = "Oct";
                break;
            case 11:
                name = "Nov";
                break;
            case 12:
                name = "Dec";
                break;
            default:
                name = "unKnow";
        }
        return name;
    }
}
