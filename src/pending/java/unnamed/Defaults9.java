/*
 * Static default values built once when the class loads: an animation spec, frame callback options
 * and a spec cache built around a SizeRange.
 */
package unnamed;

public abstract class Defaults9 {
    public static final AnimationSpec DEFAULT_SPEC = ConfigurationUtil.createSpec(0, 0, null, 7);
    public static final FrameCallbackFactory DEFAULT_OPTIONS = new FrameCallbackFactory((byte) 5);
    public static final SpecCache DEFAULT_CACHE;

    static {
        SizeRange range = new SizeRange((byte) 1);
        DEFAULT_CACHE = new SpecCache(range);
    }
}
