/*
 * Reads app install times and usage statistics, and checks or requests the usage access those
 * statistics need. getLastUsedPackageName asks getMostRecentUsageStats for the past week, which
 * calls queryUsageStats2. When that query finds nothing, it opens the usage-access settings screen
 * and returns null, which comes back up as an empty package name. hasUsageStatsPermission lets
 * callers check access first, and both open methods send the user to the settings screen for a
 * result with request code 1.
 */
package app.device;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.torbelor.app.api.Net;

import java.util.List;

public class UsageStatsUtils {
    public static final long oneWeekMillis = 7L * 24 * 60 * 60 * 1000;
    /**
     * Set once when the class is initialised, so weekAgoMillis does not move forward with the
     * clock; getLastUsedPackageName reads the current time itself.
     */
    public static final long nowMillis= System.currentTimeMillis();
    public static final long weekAgoMillis = nowMillis - oneWeekMillis;

    public static String getFirstInstallTime(Context context, String appPkgName){
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(appPkgName,0);
            // Milliseconds since the epoch, as text. An unknown package name gives an empty
            // string.
            return String.valueOf(info.firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getLastUsedPackageName(Context context){
        String packageName = "";

        long currentMillis = System.currentTimeMillis();
        UsageStats recentStats = getMostRecentUsageStats(context, currentMillis - oneWeekMillis, currentMillis);
        if(recentStats != null){
            packageName = recentStats.getPackageName();
            // This only logs the chosen entry; the returned value is its package name, or "" when
            // no stats came back.
            Log.e("xxx",
                    "package=" + recentStats.getPackageName()
                            + "   LastTimeUsed=" + TimeUtils.formatDate(recentStats.getLastTimeUsed(),"dd/MM/yyyy HH:mm")
                            + "   getTotalTimeInForeground=" + recentStats.getTotalTimeInForeground()
                            + "   LastTimeStamp=" + recentStats.getLastTimeStamp()
                            + "   TimeInForeground=" + recentStats.getTotalTimeInForeground());
        }
        return packageName;
    }

    public static UsageStats getMostRecentUsageStats(Context context, long begin, long end ) {
        List<UsageStats> statsList = queryUsageStats2(context, begin, end );
        UsageStats maxUstat = null;
        if (statsList == null || statsList.isEmpty()) {
            return null;
        }
        for (UsageStats stats : statsList) {
            // Keeps the entry with the largest last-used time. On ties the earlier entry in the
            // list stays, because the comparison is strict.
            if(maxUstat == null || maxUstat.getLastTimeUsed() < stats.getLastTimeUsed()){
                maxUstat = stats;
            }
        }
        return maxUstat;
    }

    public static List<UsageStats> queryUsageStats2(Context context, long begin, long end ) {
        List<UsageStats> touchUStats = null;
        UsageStatsManager usageStatsManager =(UsageStatsManager) context.getApplicationContext().getSystemService("usagestats");
        // INTERVAL_BEST lets the system pick the bucket size for the range. The query returns an
        // empty list when the app lacks usage access, which is why that case leads to the settings
        // screen.
        touchUStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,begin, end);
        if(touchUStats == null || touchUStats.size() == 0) {
            // 无数据时打开使用情况访问权限设置
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
            return null;
        }
        return touchUStats;
    }

    /**
     * 判断使用权限
     **/
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasUsageStatsPermission(@NonNull Context context) {
        boolean granted = false;
        AppOpsManager appOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName());
        // MODE_DEFAULT means the app-op has no explicit setting, so the answer falls back to
        // whether PACKAGE_USAGE_STATS itself is granted. Any other mode counts only if it is
        // MODE_ALLOWED.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            granted = (context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS)
                    == PackageManager.PERMISSION_GRANTED);
        } else {
            granted = (mode == AppOpsManager.MODE_ALLOWED);
        }
        return granted;
    }

    public static void openUsageAccessSettings(@NonNull Activity context) {
        try {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // The package URI points at this app's entry. If starting fails, the fallback opens
            // the general list instead and the exception message goes to
            // Net.INSTANCE.catchException.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivityForResult(intent, 1);
        } catch (Exception e) {
            startUsageAccessSettings(context);
            Net.INSTANCE.catchException(e.getMessage());
        }
    }

    public static void startUsageAccessSettings(@NonNull Activity context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Uses the same request code 1 as openUsageAccessSettings, so the result handler cannot
        // tell which path opened the screen.
        context.startActivityForResult(intent, 1);
    }
}
