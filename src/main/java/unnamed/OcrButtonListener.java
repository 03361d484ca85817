package unnamed;

/**
 * Capture-button callback of the new-flow bottom bars: a tap on the button, with whatever
 * appearance it has, becomes the bar's capture. Kind 1 serves OcrBottomBarNewFlow, kind 2
 * OcrBottomBarNewFlow2; both forward the same way.
 */
public final class OcrButtonListener implements IntCallback {
    public final Object owner;
    public final int kind;

    public OcrButtonListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(int appearance) {
        ((OcrBottomBar) this.owner).dispatchCapture();
    }
}
