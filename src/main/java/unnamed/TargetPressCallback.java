package unnamed;

/**
 * The press callback that OcrImageLayout gives its node overlay: it only carries the layout, and
 * OverlayView2.dispatchSetPressed reads it from here when the overlay's pressed state changes.
 */
public final class TargetPressCallback implements PressCallback {
    public final Object target;

    public TargetPressCallback(Object target) {
        this.target = target;
    }
}
