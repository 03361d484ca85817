// Stand-in for the ads SDK's request debug info provider: holds the factory that builds a request's report info (none here).
package unnamed;

public class DebugInfoProvider {
    public final byte kind;
    /** The report info factory; the stand-in has none. */
    public Object factory;

    public DebugInfoProvider(byte kind) {
        this.kind = kind;
    }
}
