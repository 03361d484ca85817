package unnamed;

/**
 * The web chat's settings as HostConfig holds them: one shared instance, with no values of its
 * own.
 */
public final class WebConfig {
    public static final WebConfig INSTANCE = new WebConfig();

    private WebConfig() {
    }

    @Override
    public String toString() {
        return "WebConfig";
    }
}
