/*
 * Holds a width and a height and, when invoked, passes them as a size change to a listener: an
 * OptionA for kind 0, a PlayerListener for any other kind. Width is always passed before height.
 */
package unnamed;

public final class DeferredIntCall implements ByteConsumer, Consumer2 {
    public final byte kind;
    public final int width;
    public final int height;

    public DeferredIntCall(int i, int i2, byte b) {
        this.kind = b;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void invoke(Object t) {
        byte b = this.kind;
        int i = this.height;
        int i2 = this.width;
        switch (b) {
            case 0:
                ((OptionA) t).onSizeChanged(i2, i);
                return;
            default:
                ((PlayerListener) t).onVideoSizeChanged(i2, i);
                return;
        }
    }
}
