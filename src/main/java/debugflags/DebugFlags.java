package debugflags;

/**
 * Holds the library's debug switches; SearchLib.init sets them.
 */
public final class DebugFlags {
    public static final DebugSettings settings = new DebugSettings();

    private DebugFlags() {
    }
}
