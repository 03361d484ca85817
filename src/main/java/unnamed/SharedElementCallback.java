/*
 * Callback contract with one method for a removed element named by a string and one that maps a
 * name to a Rect and a View.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface SharedElementCallback {
    public void onElementRemoved(String str);

    public void onSharedElementMapped(String str, Rect rect, View view);
}
