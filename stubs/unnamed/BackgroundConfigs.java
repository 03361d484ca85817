// Stand-in for the sign-in library's holder of the default background configuration.
package unnamed;

public final class BackgroundConfigs {
    public static final BackgroundConfig DEFAULT = new BackgroundConfig();

    private BackgroundConfigs() {
    }
}
