package unnamed;

/**
 * How an ad asks to be preloaded: its loading mode ("loading_on_show", "loading_on_back", ...)
 * and whether it must be checked before it is shown.
 */
public class PreloadRequest {
    public String loadingMode;
    public boolean requiresCheck;
}
