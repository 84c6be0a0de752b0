/*
 * Gathers signs that the app runs on an emulator or through a tunnel interface: the light sensor,
 * build properties, the network operator name, whether a dial handler exists, CPU vendor text,
 * screen size, netcfg output and network interface names. detectEmulator combines three of these
 * in a fixed order and records a hit in the shared static flag, which it only ever sets to true,
 * never back to false. The other checks stand alone and return their result directly.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.torbelor.app.base.EEApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EmulatorUtils {
     //是否检测为模拟器
    public static boolean emulatorDetected = false;
    //是否英特尔或AMD的CPU
    public static boolean isIntelOrAmdCpu() {
        String cpuInfo = readCpuInfo();
        // readCpuInfo lower-cases its output, so these lower-case matches find "Intel" or "AMD" in
        // any case. If reading fails, the text is empty and this returns false.
        return cpuInfo.contains("intel") || cpuInfo.contains("amd");
    }

    //检测硬件属性
    public static boolean isEmulatorBuild() {
        String FINGERPRINT = Build.FINGERPRINT;
        // Any single match counts. Lower-casing applies only to the fingerprint checks; the model,
        // manufacturer, brand and device checks are case-sensitive.
        boolean checkProductInfo = (FINGERPRINT.startsWith("generic")
                || FINGERPRINT.toLowerCase().contains("vbox")
                || FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT));

        if (checkProductInfo) {
            return true;
        }
        // 根据运营商名称判断
        TelephonyManager tm = (TelephonyManager)
                EEApp.EEAppCompanion.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives an empty name, which never equals "android".
        String operatorName = tm == null ? "" : tm.getNetworkOperatorName();
        if (operatorName != null && operatorName.toLowerCase().equals("android")) {
            return true;
        }

        // 没有可处理拨号的应用时视为模拟器
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:123456"));
        intent.setAction(Intent.ACTION_DIAL);
        // True when no installed activity handles ACTION_DIAL for a tel: URI.
        return intent.resolveActivity(EEApp.EEAppCompanion.getAppContext().getPackageManager()) == null;
    }

    //根据屏幕大小检测
    public static boolean isLargeScreen() {
        // Masks out the size bits of screenLayout, so both large and xlarge return true. It reads
        // the system resources, not the app's.
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    //检测模拟器特有的ip地址
    public static boolean hasEmulatorNetworkAddress() {
        // Runs netcfg and captures stdout and stderr together. Any failure to start or read leaves
        // the buffer empty, and the method returns false.
        String[] cmd = new String[]{"/system/bin/netcfg"};
        StringBuilder builder = new StringBuilder();
        try {
            ProcessBuilder pb = new ProcessBuilder(cmd);
            pb.directory(new File("/system/bin/"));
            pb.redirectErrorStream(true);//标准错误与标准输出合并
            Process process = pb.start();
            InputStream in = process.getInputStream();
            byte[] bytes = new byte[1024];
            int n;
            while ((n = in.read(bytes)) != -1){
                builder.append(new String(bytes, 0, n));
            }
            in.close();

        } catch (Exception ignored) {
        }
        String result = builder.toString();
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        String[] arrLines = result.split("\n");
        for (String line : arrLines) {
            // A line counts only when it names one of these interfaces and also contains
            // 10.0.2.15.
            if ((line.contains("wlan0") || line.contains("tunl0") || line.contains("eth0")) && line.contains("10.0.2.15")) {
                return true;
            }
        }
        return false;
    }

    //光照传感器检测
    public static boolean lacksLightSensor(Context context) {
        SensorManager sensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A device with no light sensor at all is treated as an emulator by detectEmulator.
        return sensorMgr.getDefaultSensor(Sensor.TYPE_LIGHT) == null;
    }
    //获得cpu信息
    public static String readCpuInfo() {
        String result = "";
        try {
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            StringBuffer sb = new StringBuffer();
            String readLine = "";
            BufferedReader responseReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            // readLine drops the line breaks, so lines are joined with no separator before
            // lower-casing; the substring checks in isIntelOrAmdCpu still work on the joined text.
            while ((readLine = responseReader.readLine()) != null) {
                sb.append(readLine);
            }
            responseReader.close();
            result = sb.toString().toLowerCase();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static void detectEmulator() {
      // Checks run in this order and stop at the first hit, so readCpuInfo starts a process only
      // when the sensor and build checks both come back negative.
      if (lacksLightSensor(EEApp.EEAppCompanion.getAppContext())) {
          emulatorDetected = true;
      } else if (isEmulatorBuild()) {
          emulatorDetected = true;
      } else if (isIntelOrAmdCpu()) {
          emulatorDetected = true;
      }
    };

    public static boolean hasTunnelInterface() {
        try {
            List<NetworkInterface> nilist = Collections.list(NetworkInterface.getNetworkInterfaces());
            String ifname = "";
            Iterator<NetworkInterface> iterator = nilist.iterator();
            while (iterator.hasNext()) {
                NetworkInterface ni = (NetworkInterface) iterator.next();
                if (ni.isUp()) {
                    ifname = ni.getName();
                }
                // These are substring tests, so names like tun0 or ppp0 are already caught by
                // "tun" and "ppp".
                if (ifname.contains("tun") || ifname.contains("ppp") || ifname.contains("pptp") || ifname.contains("ppp0") || ifname.contains("tun0")) {
                    return true;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Returns false when no interface matched, or when listing the interfaces threw a
        // SocketException.
        return false;
    }
}
