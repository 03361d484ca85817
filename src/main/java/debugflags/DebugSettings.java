package debugflags;

/**
 * The library's debug switches: whether debug checks run and whether they log verbosely.
 */
public class DebugSettings {
    public volatile boolean enabled;
    public volatile boolean verbose;
}
