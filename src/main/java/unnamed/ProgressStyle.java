package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The stories progress indicator's look as ProgressViewFactory (which nothing in the tree builds)
 * copies it from ProgressStyleConfig: the same values, so the same class under the name the factory
 * gives the copy.
 */
public final class ProgressStyle extends ProgressStyleConfig {
    public ProgressStyle(float cornerRadius, float sausageHeight, float spacing, int sideMargin, int topMargin, int backgroundHeight, int color, int progressColor, Drawable background) {
        super(cornerRadius, sausageHeight, spacing, sideMargin, topMargin, backgroundHeight, color, progressColor, background);
    }
}
