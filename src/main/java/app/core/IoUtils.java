/*
 * Static stream helpers. The copy loops read into a buffer until read returns -1. The string and
 * byte readers gather the whole stream in memory before converting it. None of these helpers close
 * the streams passed to them, so closing is left to closeQuietly or to the caller.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * @description  : IO工具类
 */

public class IoUtils {

    public static long copyWithBufferSize(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return copyWithBuffer(input, output, new byte[bufferSize]);
    }

    /**
     * Returns -1 rather than a truncated value when more than Integer.MAX_VALUE bytes were copied,
     * for example 3,000,000,000 bytes.
     */
    public static int copyToInt(InputStream input, OutputStream output) throws IOException {
        long count = copy(input, output);
        return count > Integer.MAX_VALUE ? -1 : (int) count;
    }

    /**
     * Writes only the n bytes that each read filled, so a short final read of 100 bytes into a
     * 4096-byte buffer writes no stale data.
     */
    public static long copyWithBuffer(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        long count = 0;
        int n;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }

        return count;
    }

    public static String readStringNamed(InputStream is, String charset) throws IOException {
        return readString(is, CharsetUtils.charsetFor(charset));
    }

    public static String readString(InputStream is, Charset charset) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = is.read(buffer)) != -1) {
            os.write(buffer, 0, length);
        }
        return os.toString(charset.name());
    }

    public static String bytesToString(byte[] data, String charsetName) {
        return new String(data, CharsetUtils.charsetFor(charsetName));
    }

    /**
     * A null charset falls back to the platform default, so writeString still encodes instead of
     * failing.
     */
    public static Charset charsetOrDefault(Charset charset) {
        return charset == null ? Charset.defaultCharset() : charset;
    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        return copyWithBufferSize(input, output, 1024 * 4);
    }

    /**
     * Swallows any IOException from close, so a failed close cannot replace an earlier result or
     * exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }

    public static void writeString(String s, OutputStream os, Charset charset) throws IOException {
        if (s != null) {
            os.write(s.getBytes(charsetOrDefault(charset)));
        }
    }

    public static byte[] readBytes(InputStream is) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        copyToInt(is, os);
        return os.toByteArray();
    }

    public static void closeOutput(OutputStream os) {
        closeQuietly(os);
    }


}
