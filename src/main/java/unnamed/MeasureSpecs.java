package unnamed;

/**
 * The width and height measure specs (View.MeasureSpec values) a view is to be measured with.
 */
public final class MeasureSpecs {
    public int widthMeasureSpec;
    public int heightMeasureSpec;
}
