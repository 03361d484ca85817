package unnamed;

/**
 * An R8-merged capturing class under its R8 name: b is the value it captured (the app context for
 * Lottie's network cache directory in TypedHolder6.getCacheDir; the splitter's strategy in
 * AppDirs.splitToList).
 */
public final class pd7 {
    public final Object b;

    public pd7(Object b) {
        this.b = b;
    }
}
