package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The stories progress indicator's look as ProgressViewFactory (which nothing in the tree builds)
 * copies it from ProgressStyleConfig: segment corner radius, height and spacing, side and top
 * margins, background strip height, segment and progress colours, strip background (null for none).
 */
public final class ProgressStyle {
    public final float cornerRadius;
    public final float sausageHeight;
    public final float spacing;
    public final int sideMargin;
    public final int topMargin;
    public final int backgroundHeight;
    public final int color;
    public final int progressColor;
    public final Drawable background;

    public ProgressStyle(float cornerRadius, float sausageHeight, float spacing, int sideMargin, int topMargin, int backgroundHeight, int color, int progressColor, Drawable background) {
        this.cornerRadius = cornerRadius;
        this.sausageHeight = sausageHeight;
        this.spacing = spacing;
        this.sideMargin = sideMargin;
        this.topMargin = topMargin;
        this.backgroundHeight = backgroundHeight;
        this.color = color;
        this.progressColor = progressColor;
        this.background = background;
    }
}
