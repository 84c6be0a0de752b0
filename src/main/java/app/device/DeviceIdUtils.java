/*
 * Builds device identifier strings from Build fields, DeviceInfo values, a MediaDrm device
 * property and Settings.Secure. The fingerprint methods and getDeviceId join their inputs with
 * '|', hash the result through sha1Bytes and render it through toHex as uppercase hex.
 * getDeviceInfo instead combines the DRM id with Md5Util digests of two Build-field
 * concatenations. Most failures are caught and replaced with fixed placeholder strings rather than
 * thrown.
 */
package app.device;

import android.content.Context;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtils {

	/**
	 * Opens a MediaDrm for the fixed scheme UUID and reads its device-unique-id bytes. Each byte
	 * is appended as a signed decimal with no separator, so the bytes {1, -2} give "1-2". If the
	 * scheme is unsupported, the result is the literal exception name; other exceptions reach the
	 * caller.
	 */
	public static String getDrmId() {
		StringBuilder sb = new StringBuilder();
		try {
			final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL,
					0xA3C827DCD51D21EDL);
			MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
			try {
				byte[] wideVineId = wvDrm
						.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
				for (byte b : wideVineId) {
					sb.append(b);
				}
			} finally {
				// Done in finally so the MediaDrm is released even when reading the property
				// throws.
				wvDrm.release();
			}
		} catch (UnsupportedSchemeException e) {
			sb.append("UnsupportedSchemeException");
		}
		return sb.toString();
	}

	/**
	 * Logs the device info at error level under a fixed tag, then returns getDeviceInfo computed
	 * again.
	 */
	public static String logAndGetDeviceInfo() {
		Log.e("xxxXXX",getDeviceInfo());
		return getDeviceInfo();
	}

	/**
	 * Six DeviceInfo values are joined with five '|' separators, so the length check always
	 * passes. A 20-byte SHA-1 digest becomes 40 hex characters, and the dash placeholder is
	 * returned only if hashing or hex conversion throws or yields an empty string.
	 */
	public static String getHardwareFingerprint() {
		StringBuilder sb = new StringBuilder();
		sb.append(DeviceInfo.getBrand()).append("|");
		sb.append(DeviceInfo.getDevice()).append("|");
		sb.append(DeviceInfo.getModel()).append("|");
		sb.append(DeviceInfo.getMcc()).append("|");
		sb.append(DeviceInfo.getMnc()).append("|");
		sb.append(DeviceInfo.getSupportedAbis());

		if (sb.length() > 0) {
			try {
				byte fingerprintBytes[] = DeviceIdUtils.sha1Bytes(sb.toString());
				String fingerprintString = DeviceIdUtils.toHex(fingerprintBytes);
				if (fingerprintString.length() > 0) {
					return fingerprintString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return "----------------";
	}

	/**
	 * Hashed the same way as getHardwareFingerprint; changing the order or the separators of these
	 * fields changes every fingerprint produced.
	 */
	public static String getSoftwareFingerprint() {
		StringBuilder sb = new StringBuilder();
		sb.append(DeviceInfo.getDisplayVersion()).append("|");
		sb.append(DeviceInfo.getScreenWidth()).append("|");
		sb.append(DeviceInfo.getScreenHeight()).append("|");
		sb.append(DeviceInfo.getXDpi()).append("|");
		sb.append(DeviceInfo.getYDpi()).append("|");
		sb.append(DeviceInfo.getDensity()).append("|");
		sb.append(DeviceInfo.getDensityDpi()).append("|");
		sb.append(DeviceInfo.getSensorNames()).append("|");
		sb.append(DeviceInfo.getBuildId());

		if (sb.length() > 0) {
			try {
				byte fingerprintBytes[] = DeviceIdUtils.sha1Bytes(sb.toString());
				String fingerprintString = DeviceIdUtils.toHex(fingerprintBytes);
				if (fingerprintString.length() > 0) {
					return fingerprintString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return "----------------";
	}

	/**
	 * The result has three '|'-separated parts: the DRM id, the MD5 of deviceId and the MD5 of
	 * imei.
	 */
	public static String getDeviceInfo() {
		StringBuilder sb = new StringBuilder();

		sb.append(DeviceIdUtils.getDrmId());

		String m_szBoard = Build.BOARD, 	/*主板*/
				m_szBrand = Build.BRAND,	/* android系统定制商 */
				m_szDevice = Build.DEVICE, // 驱动名
				m_szDisplay = Build.DISPLAY,
				m_szFingerPrint = Build.FINGERPRINT, 	/*设备定制信息*/
				m_szHardWare = Build.HARDWARE,	/* 硬件名字 */
				m_szHost = Build.HOST, 		/*主机*/
				m_szID = Build.ID, 	/*修订版本列表*/
				m_szManufacturer = Build.MANUFACTURER, 	/*硬件制造商*/
				m_szModel = Build.MODEL, 	/*型号*/
				m_szProduct = Build.PRODUCT, 	/*整机名*/
				m_szTime = String.valueOf(Build.TIME),	/*编译时间*/
				m_szUser = Build.USER; 	/*编译者*/

        // Fields are joined without separators, so this order alone determines the hashed string.
        String deviceId = m_szBoard + m_szBrand + m_szDevice  + m_szUser  + m_szDisplay  + m_szHost
            + m_szID + m_szManufacturer + m_szModel + m_szProduct + m_szHardWare + m_szFingerPrint
            + Build.VERSION.INCREMENTAL + Build.getRadioVersion() + m_szTime;

        // A second Build concatenation that overlaps deviceId but adds the two ABIs, tags and
        // type; it is hashed separately.
        String imei = Build.BOARD + Build.BRAND + Build.CPU_ABI2 + Build.CPU_ABI + Build.DISPLAY
                + Build.HOST + Build.ID + Build.MANUFACTURER +
                Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;

        sb.append("|").append(Md5Util.md5(deviceId));
        sb.append("|").append(Md5Util.md5(imei));

        return sb.toString();
    }


	/**
	 * Masking with 0xFF maps each byte to 0–255, and single digits get a leading zero, so {0x0A,
	 * -1} becomes "0AFF". The output is always twice the input length.
	 */
	public static String toHex(byte[] arrByte) {
		String strReturn = "";
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < arrByte.length; i++) {
			String strValue = Integer.toHexString(arrByte[i] & 0xFF);
			if (strValue.length() == 1) {
				sb.append("0");
			}
			sb.append(strValue);
		}

		strReturn = sb.toString().toUpperCase(Locale.CHINA);

		return strReturn;
	}

	/**
	 * Returns ANDROID_ID from Settings.Secure, keeps the placeholder if the lookup throws, and
	 * passes through a null lookup result unchanged.
	 */
	public static String getAndroidId(Context context) {
		String androidId = "NULLAndroidId";
		try {
			androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return androidId;
	}

	/**
	 * Non-empty parts are joined with '|' and hashed with SHA-1 into uppercase hex. Because
	 * getImei always returns its placeholder, the joined string is never empty here.
	 */
	public static String getDeviceId(Context context) {
		StringBuilder sb = new StringBuilder();

		String imei = DeviceIdUtils.getImei(context);
		DeviceIdUtils.getAndroidId(context);
		String seriNo = getSerialNumber();
		String platformUuid = DeviceIdUtils.getSerialUuid().replace("-", "");

		if (imei != null && imei.length() > 0) {
			sb.append(imei).append("|");
		}

		if (seriNo != null && seriNo.length() > 0) {
			sb.append(seriNo).append("|");
		}

		if (platformUuid != null && platformUuid.length() > 0) {
			sb.append(platformUuid);
		}

		if (sb.length() > 0) {
			try {
				byte md5Bytes[] = DeviceIdUtils.sha1Bytes(sb.toString());
				String md5String = DeviceIdUtils.toHex(md5Bytes);

				if (md5String.length() > 0) {
					return md5String;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

        // The fallback is a random UUID without dashes, so it differs on every call.
        return UUID.randomUUID().toString().replace("-","");
	}

	public static String getImei(Context context) {
		// 不读取 IMEI，固定返回占位值
		String strImei = "NULLIMEI";
		return strImei;
	}

	/**
	 * Derives a repeatable UUID: the most significant half comes from the seed's hash and the
	 * least significant half from the serial's hash.
	 */
	public static String getSerialUuid() {
		String szSerialUuid = "NULLUUID";
		try {
			String szSerial = Build.SERIAL;

			// 种子由固定前缀与各 Build 字段长度的个位数依次拼接而成
			String szSeed = "3883756"
					+ (Build.BOARD.length() % 10)
					+ (Build.BRAND.length() % 10)
					+ (Build.DEVICE.length() % 10)
					+ (Build.HARDWARE.length() % 10)
					+ (Build.ID.length() % 10)
					+ (Build.MODEL.length() % 10)
					+ (Build.PRODUCT.length() % 10)
					+ (szSerial.length() % 10);

			// String.hashCode returns an int that is sign-extended to long, so a negative hash
			// fills the upper 32 bits of its half with ones.
			UUID szUuid = new UUID (
					szSeed.hashCode(),
					szSerial.hashCode());
			// Any exception during the derivation leaves NULLUUID as the result.
			szSerialUuid = szUuid.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return szSerialUuid;
	}

	/**
	 * Hashes the UTF-8 bytes with SHA-1, giving 20 bytes. If the algorithm or encoding fails, the
	 * 8 bytes of "NULLSHA1" are returned, which toHex renders as 16 characters.
	 */
	public static byte[] sha1Bytes(String szText) {
		byte arrSha1[] = "NULLSHA1".getBytes();
		try {
			MessageDigest sha1Object = MessageDigest.getInstance("SHA1");
			sha1Object.reset();

			byte[] buffer = szText.getBytes("UTF-8");

			sha1Object.update(buffer);
			arrSha1 = sha1Object.digest();
		} catch (Exception e) {
		}
		return arrSha1;
	}

	/**
	 * Keeps the placeholder only if reading Build.SERIAL throws.
	 */
	public static String getSerialNumber() {
		String serialNumberString = "NULLSER";
		try {
			serialNumberString = Build.SERIAL;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return serialNumberString;
	}
}
