/*
 * Window insets listener that forwards each dispatch to a ViewInsetsModifier, along with a freshly
 * built copy of the stored padding rectangle, and returns the modifier's result.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

final public class PaddingInsetsListener2 implements OnApplyWindowInsetsListener {

    public final ViewInsetsModifier listener;
    public final MutableRect2 padding;

    public PaddingInsetsListener2(ViewInsetsModifier listener,
        MutableRect2 padding) {
        this.listener = listener;
        this.padding = padding;
    }

    // Hands a copy of the initial padding to the modifier.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat1) {

        // A new rectangle on each call lets the modifier change what it receives, while the stored
        // padding keeps its values for the next dispatch.
        MutableRect2 initialPadding = new MutableRect2();
        initialPadding.left = this.padding.left;
        initialPadding.top = this.padding.top;
        initialPadding.right = this.padding.right;
        initialPadding.bottom = this.padding.bottom;
        return this.listener.modifyInsets(v, windowInsetsCompat1, initialPadding);
  }
}
