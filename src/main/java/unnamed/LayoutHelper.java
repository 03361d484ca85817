package unnamed;

/**
 * Decides the measure specs a view measures itself with, from the specs its parent asked for
 * (BorderFrameLayout.onMeasure passes its result on instead of the parent's request).
 */
public interface LayoutHelper {
    MeasureSpecs measure(int widthMeasureSpec, int heightMeasureSpec);
}
