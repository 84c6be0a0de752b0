/*
 * Places the given text on the system clipboard as a single plain-text clip with a fixed label,
 * replacing whatever clip was there before.
 */
package app.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardCopier {
    static public void copyText(Context context, String strText) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", strText);
        clipboard.setPrimaryClip(clip);
    }
}
