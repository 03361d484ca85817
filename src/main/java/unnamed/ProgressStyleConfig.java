package unnamed;

import android.graphics.drawable.Drawable;

/**
 * How the stories progress indicator looks: the segments' corner radius, height and spacing, the
 * indicator's side and top margins, the height of the background strip behind it, the segment and
 * progress colours, and that strip's background (null for none). ProgressViewFactory reads it.
 */
public class ProgressStyleConfig {
    public final float cornerRadius;
    public final float sausageHeight;
    public final float spacing;
    public final int sideMargin;
    public final int topMargin;
    public final int backgroundHeight;
    public final int color;
    public final int progressColor;
    public final Drawable background;

    public ProgressStyleConfig(float cornerRadius, float sausageHeight, float spacing, int sideMargin, int topMargin, int backgroundHeight, int color, int progressColor, Drawable background) {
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
