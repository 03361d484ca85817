// Stand-in for a build flag that the sign-in library's setup reads and does not use.
package unnamed;

public final class BuildFlags {
    public static int flag;

    private BuildFlags() {
    }
}
