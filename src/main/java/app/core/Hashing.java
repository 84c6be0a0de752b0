/*
 * Stateless: the string's UTF-8 bytes go through MessageDigest, and each of the digest's bytes
 * becomes two hex digits, so the result is always 32 characters long.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Lower-case hex MD5 of a string's UTF-8 bytes; null in, null out.
 */
public class Hashing {
    public static String hash(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed "ff", and
                // %02x pads 10 to "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure inside the digest step gives null, just as null input does.
            return null;
        }
    }
}
