package unnamed;

/**
 * How an ad asks to be preloaded: its loading mode ("loading_on_show", "loading_on_back", ...)
 * and whether it must be checked before it is shown; meta is the experiments its events are
 * reported with (none until the ad response sets them).
 */
public class PreloadRequest {
    public String loadingMode;
    public boolean requiresCheck;
    public AbExperiments meta;
}
