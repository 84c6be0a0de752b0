package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.torbelor.app.base.EEApp;

import app.ui.NetworkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers that read device, build and app facts and join them into the three '&'-separated
 * packets built by getHeartInfo1, getHeartInfo2 and getHeartInfo3.
 */
public class DeviceInfo {

    /**
     * While true, isCharging and all three packet builders also write their results to the error
     * log.
     */
    public static final boolean DEBUG = true;
    /**
     * Log tag used only by hasSuPermission.
     */
    public static final String TAG = "RootUtil";

    //版本号
    public static Integer getVersionCode() {
        try {
            return EEApp.EEAppCompanion.getAppContext().getPackageManager().getPackageInfo(EEApp.EEAppCompanion.getAppContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // -1 means the app's own package lookup failed.
        return -1;
    }

    //版本名
    public static String getVersionName() {
        try {
            return EEApp.EEAppCompanion.getAppContext().getPackageManager().getPackageInfo(EEApp.EEAppCompanion.getAppContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getChannel() {
        return DeviceIds.DeviceIdHelper.getChannel();
    }
    //支持的ABI列表
    public static String getSupportedAbis() {
        // Arrays.toString adds brackets and ", " separators, e.g. "[arm64-v8a, armeabi-v7a]", so
        // it won't string-match the abilist property.
        return Arrays.toString(Build.SUPPORTED_ABIS);
    }

    //制造商
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    //产品制造商
    public static String getProductManufacturer() {
        return getSystemProperty("ro.product.manufacturer");
    }

    //CPU ABI 列表
    public static String getCpuAbiList() {
        return getSystemProperty("ro.product.cpu.abilist");
    }

    public static String getDisplayVersion() {
        return Build.DISPLAY;
    }

    public static String getDisplayId() {
        return getSystemProperty("ro.build.display.id");
    }

    //屏幕宽度（像素）
    public static Integer getScreenWidth() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    //屏幕高度（像素）
    public static Integer getScreenHeight() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static Float getXDpi() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return displayMetrics.xdpi;
    }

    public static Float getYDpi() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return displayMetrics.ydpi;
    }

    public static Float getDensity() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return displayMetrics.density;
    }

    public static int getDensityDpi() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return displayMetrics.densityDpi;
    }

    /**
     * Returns the SHA-1 of the first signing certificate as colon-separated uppercase hex, or null
     * if the lookup or digest fails.
     */
    public static String getSignatureSha1() {
        try {
            Signature[] signatures = EEApp.instance.getPackageManager()
                    .getPackageInfo(
                            EEApp.instance.getPackageName(),
                            PackageManager.GET_SIGNATURES
                    ).signatures;

            // Only the first signature is hashed; any others are ignored.
            Signature signature = signatures[0];

            byte[] bytes = signature.toByteArray();

            MessageDigest instance = MessageDigest.getInstance("SHA1");

            byte[] digest = instance.digest(bytes);

            StringBuilder stringBuilder = new StringBuilder();

            for (byte b : digest) {
                // The mask stops sign extension: byte -1 would otherwise print as "ffffffff"
                // instead of "FF".
                String hex = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                // Pads single digits so every byte is two characters, e.g. 0x0F becomes "0F".
                if (hex.length() == 1) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(hex);
                // A colon follows every byte, including the last, so 20 digest bytes give 60
                // characters ending in ':'.
                stringBuilder.append(":");
            }
            return stringBuilder.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getLastUpdateTime() {
        try {
            return EEApp.instance.getPackageManager().getPackageInfo(
                    EEApp.instance.getPackageName(), 0
            ).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Boot moment derived as the wall clock minus time since boot. It shifts whenever the user
     * changes the clock.
     */
    public static long getBootTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /**
     * The result comes entirely from EmulatorUtils.hasTunnelInterface. The su-file check is
     * hasSuBinary, which packet 1 reports as a separate field.
     */
    public static boolean isRooted() {
        return EmulatorUtils.hasTunnelInterface();
    }


    /**
     * Set as a side effect of each getStorageInfo call; null until it has run once.
     */
    public static Long availableBytes,totalBytes;

    /**
     * 获取手机存储信息：剩余内存和总内存
     */
    public static String getStorageInfo() {
        String dir = Environment.getDataDirectory().getAbsolutePath();
        StatFs statFs = new StatFs(dir);
        long blockSize = statFs.getBlockSizeLong();
        availableBytes = statFs.getAvailableBlocksLong() * blockSize;
        totalBytes = statFs.getBlockCountLong() * blockSize;
        //以 MB 为单位
        double mb = Math.pow(2, 20);
        return (long) (availableBytes / mb) + "/" + (long) (totalBytes / mb);
    }

    public static NetworkInfo getNetworkInfo() {
        Context context = EEApp.instance;
        NetworkInfo info = NetworkUtil.getInfo(context);
        return info;
    }

    public static String getSensorNames() {
        StringBuilder builder = new StringBuilder();
        SensorManager sensorManager = (SensorManager) EEApp.instance.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        List<String> list = new ArrayList<>();
        // Each name is followed by "_", so the result ends with an underscore, or is "" when there
        // are no sensors.
        for (Sensor i : sensorList) {
            builder.append(i.getName()).append("_");
        }
        return builder.toString();
    }

    public static String getBuildId() {
        return Build.ID;
    }

    public static String getBuildIdProp() {
        return getSystemProperty("ro.build.id");
    }

    /**
     * 以反射方式调用 SystemProperties 的 getInt 方法读取系统属性
     */
    public static Integer getSystemPropertyInt(String property) {
        try {
            // SystemProperties is a hidden class, so it is reached by reflection. Any reflective
            // failure yields 0.
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getMethod("getInt", String.class, int.class);
            Integer value = (Integer) getMethod.invoke(classType, property, 0);
            return value;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads a system property through the hidden SystemProperties.get. Returns "" if the
     * reflective lookup fails.
     */
    public static String getSystemProperty(String property) {
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored.
            String value = String.valueOf(getMethod.invoke(classType, property));
            return value;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * BRAND
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    public static DisplayMetrics getDisplayMetrics() {
        Context context = EEApp.instance;
        DisplayMetrics outDm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full display, including areas taken by system bars.
        wm.getDefaultDisplay().getRealMetrics(outDm);
        return outDm;
    }

    public static String getBrandProp() {
        String p = getSystemProperty("ro.product.brand");
        return p;
    }

    /**
     * DEVICE
     */
    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getDeviceProp() {
        String p = getSystemProperty("ro.product.device");
        return p;
    }

    /**
     * 产品
     * PRODUCT
     */
    public static String getProduct() {
        return Build.PRODUCT;
    }


    public static String getProductName() {
        String p = getSystemProperty("ro.product.name");
        return p;
    }

    public static Integer getSdkInt() {
        return Build.VERSION.SDK_INT;
    }


    public static String getSdkVersionProp() {
        String p = getSystemProperty("ro.build.version.sdk");
        return p;
    }


    public static String getModel() {
        return Build.MODEL;
    }

    public static String getModelProp() {
        String p = getSystemProperty("ro.product.model");
        return p;
    }

    public static String getBuildType() {
        return Build.TYPE;
    }

    public static String getBuildTypeProp() {
        String p = getSystemProperty("ro.build.type");
        return p;
    }

    /**
     * 0 means the configuration has no mobile country code.
     */
    public static Integer getMcc() {
        return EEApp.EEAppCompanion.getAppContext().getResources().getConfiguration().mcc;
    }


    public static Integer getMnc() {
        return EEApp.EEAppCompanion.getAppContext().getResources().getConfiguration().mnc;
    }

    public static void printImei() {
        TelephonyManager telephonyManager = (TelephonyManager) EEApp.instance.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Log.e("xxximei", "str2");
            Class<? extends TelephonyManager> aClass = telephonyManager.getClass();
            Method str1 = aClass.getMethod("getDeviceId");
            Object str2 = str1.invoke(telephonyManager);
            Log.e("xxximei", (String) str2);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static boolean isTablet() {
        // Both the large and xlarge size classes count as tablet.
        return ((Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(EEApp.EEAppCompanion.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDisplayLanguage2() {
        return Locale.getDefault().getDisplayLanguage();
    }

    public static String getLanguage4() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry2() {
        return Locale.getDefault().getCountry();
    }


    public static Long getFirstInstallTime() {
        try {
            return EEApp.instance.getPackageManager().getPackageInfo(
                    EEApp.instance.getPackageName(), 0
            ).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public static boolean isAdbEnabled(Context context) {
        Settings.Secure.getInt(
                context.getContentResolver(),
                "adb_enabled",
                0
        );
        // A missing setting defaults to 0, which reads as disabled; any positive value reads as
        // enabled.
        int adb_enabled = Settings.Secure.getInt(
                context.getContentResolver(),
                "adb_enabled",
                0
        );
        return adb_enabled > 0;
    }

    public static String getBluetoothName(Context context) {
        String device_name;
        try {
            device_name =
                    Settings.Secure.getString(context.getContentResolver(),
                            "bluetooth_name");
        } catch (Exception e) {
            // Any exception becomes this fixed text, so the packet field is never null on that
            // path.
            device_name = "unSupport on android 13";
        }
        return device_name;
    }

    public static String getDeviceName(Context context) {
        String device_name = "";
        // Settings.Global.DEVICE_NAME exists only from API 25. Older devices get a fixed text
        // instead.
        if (Build.VERSION.SDK_INT >= 25) {
            device_name =
                    Settings.Global.getString(context.getContentResolver(),
                            Settings.Global.DEVICE_NAME);
        } else {
            device_name = "The version is too low";
        }
        return device_name;
    }

    public static String getEmptyString() {
        return "";
    }

    /**
     * Lists the file and checks the owner-execute slot: in "-rwsr-xr-x", index 3 is 's' (setuid)
     * or 'x'.
     */
    public static boolean hasSuPermission(String path) {
        Process process = null;
        BufferedReader in = null;
        try {
            process = Runtime.getRuntime().exec("ls -l " + path);
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str = in.readLine();
            Log.i(TAG, String.valueOf(str));
            // No output, a short line or an IOException all count as no permission.
            if (str != null && str.length() >= 4) {
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // The process is destroyed on every path so the child shell never outlives the
                // check.
                process.destroy();
            }
        }
        return false;
    }


    /**
     * /system/bin/su is checked before /system/xbin/su. Either one, existing and owner-executable,
     * gives true.
     */
    public static boolean hasSuBinary() {
        File file = new File("/system/bin/su");
        if (file.exists()) {
            if (hasSuPermission("/system/bin/su")) {
                return true;
            }
        }
        file = new File("/system/xbin/su");
        if (file.exists() && hasSuPermission("/system/xbin/su")) {
            return true;
        }
        return false;
    }

    public static String getInstalledAppCount(Context context) {
        List<ApplicationInfo> installedApplications = context.getPackageManager().getInstalledApplications(0);
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        Log.e("xxx", installedApplications.size() + "---" + installedPackages.size() + "-------");
        // Counts come from getInstalledApplications, returned as a decimal string; the package
        // count is only logged.
        return installedApplications.size() + "";
    }

    public static String getSystemAppCount(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        int num = 0;
        for (PackageInfo i : installedPackages) {
            if (isSystemApp(i)) {
                num++;
            }
        }
        return num + "";
    }

    public static boolean isSystemApp(PackageInfo pi) {
        // Comparing to 1 works only because FLAG_SYSTEM is the lowest bit. Any other flag would
        // need a != 0 test.
        boolean isSysApp = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
        if (isSysApp) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPluggedIn(Context context) {
        return isCharging(context);
    }


    public static boolean isCharging(Context context) {
        boolean isCharging;
        // A null receiver returns the last sticky battery broadcast without registering anything.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int broadcast = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // Only EXTRA_PLUGGED 0 (on battery) reads as not charging; a missing extra (-1) also
        // counts as charging.
        isCharging = broadcast != 0;
        if (DEBUG) {
            Log.e("xxx", "isCharging = " + isCharging);
        }
        return isCharging;
    }

    public static int getBatteryCapacity() {
        BatteryManager mBatteryManager = (BatteryManager) EEApp.instance.getSystemService(Context.BATTERY_SERVICE);
        int capacity = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return capacity;
    }

    public static long getBuildTime() {
        long date = Build.TIME;
        return date;
    }

    /**
     * 数据包1
     */
    public static String getHeartInfo1() {
        // Fields are joined by '&', with '|' between a Build value and its system-property twin.
        // The order is the packet format, and values are not escaped.
        StringBuilder builder = new StringBuilder();
        builder.append(getBrand()).append("|").append(getBrandProp());
        builder.append("&");
        builder.append(getDevice()).append("|").append(getDeviceProp());
        builder.append("&");
        builder.append(getProduct()).append("|").append(getProductName());
        builder.append("&");
        builder.append(getSdkInt()).append("|").append(getSdkVersionProp());
        builder.append("&");
        builder.append(getModel()).append("|").append(getModelProp());
        builder.append("&");
        builder.append(getBuildType()).append("|").append(getBuildTypeProp());
        builder.append("&");
        builder.append(getMcc());
        builder.append("&");
        builder.append(getMnc());
        builder.append("&");
        builder.append(getAndroidId());
        builder.append("&");
        builder.append(getVersionName());
        builder.append("&");
        builder.append(isRooted());
        builder.append("&");
        builder.append(getInstalledAppCount(EEApp.instance));
        builder.append("&");
        builder.append(getSystemAppCount(EEApp.instance));
        builder.append("&");
        builder.append(isCharging(EEApp.instance));
        builder.append("&");
        builder.append(isAdbEnabled(EEApp.instance));
        builder.append("&");
        builder.append(hasSuBinary());
        if (DEBUG) {
            Log.e("xxxHeart1", builder.toString());
        }
        return builder.toString();
    }

    /**
     * 数据包2
     */
    public static String getHeartInfo2() {
        StringBuilder builder = new StringBuilder();
        builder.append(getVersionCode());
        builder.append("&");
        builder.append(getSupportedAbis());
        builder.append("|");
        builder.append(getCpuAbiList());
        builder.append("&");
        builder.append(getDisplayVersion());
        builder.append("|");
        builder.append(getDisplayId());
        builder.append("&");
        builder.append(getScreenWidth());
        builder.append("&");
        builder.append(getScreenHeight());
        builder.append("&");
        builder.append(getXDpi());
        builder.append("&");
        builder.append(getYDpi());
        builder.append("&");
        builder.append(getDensity());
        builder.append("&");
        builder.append(getDensityDpi());
        builder.append("&");
        // A failed signature lookup appends the text "null".
        builder.append(getSignatureSha1());
        builder.append("&");
        builder.append(getBatteryCapacity());
        builder.append("&");
        builder.append(getBuildTime());
        if (DEBUG) {
            Log.e("xxxHeart2", builder.toString());
        }
        return builder.toString();
    }

    /**
     * 数据包3
     */
    public static String getHeartInfo3(String md5) {
        StringBuilder builder = new StringBuilder();
        builder.append(getBootTime());
        builder.append("&");
        builder.append(getStorageInfo());
        builder.append("&");
        builder.append(getNetworkInfo());
        builder.append("&");
        builder.append(getSensorNames());
        builder.append("&");
        builder.append(getBuildId()).append("|").append(getBuildIdProp());
        builder.append("&");
        builder.append(getManufacturer()).append("|").append(getProductManufacturer());
        builder.append("&");
        // The caller's md5 value goes in as field 7, unchanged.
        builder.append(md5);
        builder.append("&");
        builder.append(isTablet());
        builder.append("&");
        builder.append(getDisplayLanguage2());
        builder.append("&");
        builder.append(getLanguage4());
        builder.append("&");
        builder.append(getCountry2());
        builder.append("&");
        builder.append(getFirstInstallTime());
        builder.append("&");
        builder.append(ProcessUtil.getProcessInfo());
        builder.append("&");
        builder.append(getLastUpdateTime());
        builder.append("&");
        builder.append(getDeviceName(EEApp.instance));
        builder.append("|");
        builder.append(getBluetoothName(EEApp.instance));
        if (DEBUG) {
            Log.e("xxxHeart3", builder.toString());
        }
        return builder.toString();
    }
}
