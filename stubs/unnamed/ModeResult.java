// Stand-in for the ads SDK's image comparison strategy of ImageViewTarget.isSameContent: mode 25 compares bitmaps, mode 14 average colours (with its two helpers).
package unnamed;

public final class ModeResult {
    public final byte mode;
    public final Object first;
    public final Object second;

    public ModeResult(byte mode) {
        this.mode = mode;
        this.first = null;
        this.second = null;
    }

    public ModeResult(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
