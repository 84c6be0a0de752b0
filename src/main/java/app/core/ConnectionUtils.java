/*
 * Groups network classification helpers with a random-string generator. getNetworkType maps the
 * active connection to a small code: 0 for none or unknown, 2 for Wi-Fi, 3 for mobile subtype 3
 * (UMTS) while not roaming, and 4 for any other mobile case. getNetworkTypeName turns that code
 * into a label. randomString builds an alphanumeric string from alphabet, which SdkInitRequester
 * uses as a request nonce.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Random;

public class ConnectionUtils {

    public static String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info means there is no connection and gives 0.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return 0;
        } else {
            int type = networkInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                return 2;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                int subType = networkInfo.getSubtype();
                TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager == null) {
                    return 0;
                } else {
                    // Subtype 3 while roaming falls through to 4, as does every other mobile
                    // subtype.
                    if (subType == 3 && !telephonyManager.isNetworkRoaming())
                        return 3;
                    else
                        return 4;
                }
            } else {
                return 0;
            }
        }
    }

    public static String randomString(int length) {
        Random rnd = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // 62 equals the alphabet length (26 + 26 + 10), so every index is valid and each
            // character is equally likely.
            int pos = rnd.nextInt(62);
            sb.append(alphabet.charAt(pos));
        }
        return sb.toString();
    }

    public static String getNetworkTypeName(Context context) {
        String networkName;
        int networkType = getNetworkType(context);
        switch (networkType) {
            case 2:
                networkName = "wifi";
                break;
            case 3:
                networkName = "3G";
                break;
            // Code 4 covers every mobile case other than non-roaming subtype 3, hence the combined
            // label; code 0 and any unknown code fall to the empty default.
            case 4:
                networkName = "2G/4G";
                break;
            default:
                networkName = "";
        }
        return networkName;
    }
}
