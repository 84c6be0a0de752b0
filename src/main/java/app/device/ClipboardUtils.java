/*
 * Static helpers around the system clipboard service. One method replaces the current clip with an
 * empty plain-text clip. The other two read the text of the first item of the primary clip, and
 * differ only in whether missing text comes back as an empty string or as null.
 */
package app.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtils {
	public static void clearClipboard(Context context) {
		final ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                final ClipData clipBoardData = clipboardManager.getPrimaryClip();
                clipboardManager.setPrimaryClip(clipBoardData);
                // Setting a clip whose single item has empty text is what clears the clipboard;
                // any exception from the service is caught and only printed.
                final ClipData apiCpl = ClipData.newPlainText("", "");
                clipboardManager.setPrimaryClip(apiCpl);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
	}

	public static String getClipboardText(Context context) {
		final ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each check guards the next call, so a missing manager, no primary clip or zero items all
        // fall through to the empty-string result.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            final CharSequence pasteData = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            // Null or zero-length text from the first item is also reported as an empty string.
            if (!TextUtils.isEmpty(pasteData)) {
                return pasteData.toString();
            }
        }
        return "";
	}

	public static String getClipboardTextOrNull(Context context) {
		ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData cd = clip.getPrimaryClip();
        // Returns null when there is no clip, it has no items, or the first item has no text. Only the first item is read.
        if (cd != null && cd.getItemCount() > 0) {
			final CharSequence text = cd.getItemAt(0).getText();
			return text != null ? text.toString() : null;
		}

		return null;
	}
}
