/*
 * Stores today's day of the month under the key CURRENT_DAY through SPUtils and reads it back, so
 * callers can compare the stored day with the current one.
 */
package app.device;

import android.content.Context;

import com.torbelor.app.kit.SPUtils;

import java.util.Calendar;

public class CurrentDayUtils {

    public static int getSavedDay(Context context){
        // A null lookup with default -1 gives 0; otherwise the stored value is parsed from its
        // string form.
        if(SPUtils.get(context, "CURRENT_DAY", -1) == null) return 0;
        Object value = SPUtils.get(context, "CURRENT_DAY", 0);
        return Integer.parseInt(value.toString());
    }

    public static void saveCurrentDay(Context context) {
        SPUtils.put(context,"CURRENT_DAY", currentDayOfMonth());
    }

    public static int currentDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(calendar.getTime());
        // Returns 1 to 31 in the device's default time zone.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
