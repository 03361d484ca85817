package unnamed.acu;

/** Named only by AppComposeUtils.DrawActionBar, which nothing calls: a size in dp. */
public final class SizeValue {
    public final float size;

    public SizeValue(float size) {
        this.size = size;
    }
}
