/*
 * Encrypts and decrypts strings with AES in CBC mode and passes ciphertext around as Base64 text.
 * The no-key methods hand off to the WithKey variants with the shared static key and IV, so
 * changing those fields changes every later call. Encryption zero-pads the text bytes to a whole
 * block before the cipher adds its own PKCS5 padding, and decryption strips trailing zero bytes
 * again, so the two directions must be used as a pair.
 */
package app.device;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * The key and IV bytes come from getBytes() on these strings in the platform charset. AES
     * needs a 16-, 24- or 32-byte key and CBC needs a 16-byte IV, or cipher.init throws.
     */
    public static String aesKey = "YOUR_AES_KEY_16B";
    public static String aesIv = "YOUR_AES_IV_16BY";
    /**
     * 解密
     */
    public static String decrypt(final String text) throws Exception {
        return decryptWithKey(text, aesKey, aesIv);
    }
    public static String decryptWithKey(final String text, String aesKey, String aesIv) throws Exception {
        try {
            byte[] data66 = Base64.decode(text, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(), "AES"), new IvParameterSpec(aesIv.getBytes()));
            data66 = cipher.doFinal(data66);
            // encrypt pads the text with zero bytes to a whole block before PKCS5; both go here.
            return new String(data66).replaceAll("\0+$", "");
        } catch (Exception e) {
            // Failures are logged and then rethrown, so callers see bad Base64, a wrong key or
            // broken padding as an exception.
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * 加密
     */
    public static String encrypt(String text) throws Exception {
        return encryptWithKey(text, aesKey, aesIv);
    }
    public static String encryptWithKey(String text, String aesKey, String aesIv) throws Exception {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = text.getBytes();
            int plaintextLength = dataBytes.length;
            if (plaintextLength % blockSize != 0) {
                // Rounds the length up to the next multiple of the 16-byte block: 20 bytes become
                // 32, while exactly 32 stays 32. New arrays start zeroed, so the added tail holds
                // zero bytes.
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(), "AES"), new IvParameterSpec(aesIv.getBytes()));
            byte[] encrypted = cipher.doFinal(plaintext);
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            // Unlike decryption, errors here are swallowed and the method returns null.
            e.printStackTrace();
        }
        return null;
    }
}
