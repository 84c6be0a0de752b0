package app.core;

import android.text.TextUtils;

/**
 * danh sách string, giới hạn thời gian tồn tại
 */
public class ExpirableList {

    public String getValue() {
        return values == null ? null : TextUtils.join(",", values);
    }

    // giá trị
    public String[] values;
    // thời điểm hết hạn sử dụng (giây)
    public int expireAt;

    /**
     * list có chứa item hay không
     */
    public boolean contains(String item) {
        // A null array behaves as empty. TextUtils.equals lets a null item match a null query.
        if (values == null) {
            return false;
        }
        for (String s : values) {
            if (TextUtils.equals(s, item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * có hết hạn sử dụng hay ko ?
     */
    public boolean isExpired() {
        // Zero or negative means the list never expires.
        if (expireAt <= 0) {
            return false;
        }
        // Compares epoch seconds, so an expireAt of 1000 is already expired at second 1000.
        return System.currentTimeMillis() / 1000 >= expireAt;
    }
}
