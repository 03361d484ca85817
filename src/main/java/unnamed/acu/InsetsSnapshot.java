package unnamed.acu;

import androidx.compose.foundation.layout.InsetsValues;

/**
 * Four inset sides in pixels, as AppComposeUtils.copyConfig copies them from an Insets: the served
 * library's InsetsValues. Not unnamed.InsetsSnapshot, the window insets of the same name.
 */
public final class InsetsSnapshot {
    public final InsetsValues values;

    public InsetsSnapshot(int left, int top, int right, int bottom) {
        this.values = new InsetsValues(left, top, right, bottom);
    }
}
