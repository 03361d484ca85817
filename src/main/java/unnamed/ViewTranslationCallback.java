/*
 * Keeps a view visually in place while the IME animates, then lets it glide to its new layout
 * position. onPrepare records the view's screen y before the new layout. onStart reads it again
 * after layout and translates the view back by the difference. onProgress shrinks that translation
 * to zero as the animation advances, and onEnd clears it. onStart relies on startY from onPrepare,
 * so they must run in that order.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import java.util.List;

public final class ViewTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public int startY;
    public int offset;
    public final int[] location;
    public final View view;

    public ViewTranslationCallback(View view) {
        super(0);
        this.view = view;
        this.location = new int[2];
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        this.startY = location[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) list) {
            // Type mask 8: IME insets.
            if ((animation.getTypeMask() & 8) != 0) {
                int offset = this.offset;
                // The translation runs linearly from offset down to 0: offset 120 at fraction 0.25
                // gives round(-30) + 120 = 90.
                float translation = Math.round(animation.getInterpolatedFraction() * (0 - offset)) + offset;
                this.view.setTranslationY(translation);
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat insets2) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int currentY = location[1];
        int offset = this.startY - currentY;
        this.offset = offset;
        view.setTranslationY(offset);
        return insets2;
    }
}
