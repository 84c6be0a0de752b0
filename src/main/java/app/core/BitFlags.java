package app.core;

public final class BitFlags {

    /**
     * xét xem byte thấp của số có phải toàn bit 1 (0xff) ?
     */
    public static boolean isLowByteFull(long number) {
        // For example, 0x1FF and -1 give true, while 0xFE gives false.
        return (number & 0xFFL) == 0xFFL;
    }

    /**
     * xét xem value có chứa đủ các bit của flags hay ko?
     */
    public static boolean hasFlags(long value, long flags) {
        // A flags value of 0 always gives true. For example, hasFlags(0b1011, 0b0011) is true.
        return (value & flags) == flags;
    }
}
