package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Compose key values (Key as its packed long): spacingXSmall is Page Up and spacingSmall Page Down,
 * the keys NestedScrollHost scrolls a page up or down on.
 */
public final class DurationConstants {
    public static final long spacingXSmall = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long spacingSmall = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN);
}
