package unnamed;

/**
 * One size an app widget is shown at, in dp: width and height packed as two floats (width in the
 * high 32 bits), the way BorderModifierFactory.sizeOf packs them. AbstractEncoder.widgetSizes
 * lists these from the widget options bundle.
 */
public final class WidgetSize {
    public final long packed;

    public WidgetSize(long packed) {
        this.packed = packed;
    }
}
