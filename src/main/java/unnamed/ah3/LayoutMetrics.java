package unnamed.ah3;

import androidx.compose.ui.unit.LayoutDirection;
import unnamed.SampleSink;

/**
 * The size, direction and frame-time members AppHelper3 answers for every kind: an unspecified
 * packed size, an unspecified (NaN) default dimension, the layout direction, the frame time and an
 * empty sink. Not unnamed.LayoutMetrics, the theme metrics of the same name.
 */
public interface LayoutMetrics {
    long getInfiniteSize();

    float getDefaultSize();

    LayoutDirection getLayoutDirection();

    long getSystemFrameTime();

    SampleSink getEmptyInstance();
}
