/*
 * Formats a byte count as a readable size with one decimal.
 */
package app.core;

public class ByteFormatter {
    public static String formatBytes(long size) {
        // 2**10 = 1024
        if (size < 1024) {
            return size + " B";
        }

        double s = (double) size;

        // exp is floor(log base 1024 of size); for example, 1,536,000 gives exp 2, prefix 'M' and
        // "1.5 MB".
        int exp = (int) (Math.log(s) / Math.log(1024));
        char pre = "KMGTPE".charAt(exp - 1);
        String unit = "" + pre;
        return String.format("%.1f %sB", (double) s / Math.pow(1024, exp), unit);
    }
}
