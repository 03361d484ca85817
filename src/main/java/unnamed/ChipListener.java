package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Hears what happens to the chips of a text (ChipSpan), each named by its text: removed from the
 * text, or touched at rect within view.
 */
public interface ChipListener {
    void onElementRemoved(String text);

    void onSharedElementMapped(String text, Rect rect, View view);
}
