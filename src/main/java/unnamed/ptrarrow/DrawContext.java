package unnamed.ptrarrow;

import androidx.compose.ui.graphics.Canvas;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: the draw context it saves, rotates and restores. */
public abstract class DrawContext {
    public Object transform;

    public abstract long getSize();

    public abstract Canvas getCanvas();
}
