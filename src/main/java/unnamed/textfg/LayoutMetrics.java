package unnamed.textfg;

import unnamed.SampleSink;

/**
 * How a text span is painted: a plain color, or a brush with an alpha.
 */
public interface LayoutMetrics {
    long getColor();

    SampleSink getBrush();

    float getAlpha();
}
