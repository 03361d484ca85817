package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * A painter together with its intrinsic size, as image composables receive it.
 */
public final class IconPainter {
    public final Painter painter;

    public IconPainter(Painter painter) {
        this.painter = painter;
    }

    /** The painter's intrinsic size: width and height as two floats packed in one long. */
    public long i() {
        return ComposeValueCalls.intrinsicSize(painter);
    }
}
