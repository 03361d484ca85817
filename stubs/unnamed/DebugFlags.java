// Stand-in for the ads SDK's network debug-log switch; debug logging stays off.
package unnamed;

public final class DebugFlags {
    public static boolean enabled;

    private DebugFlags() {
    }
}
