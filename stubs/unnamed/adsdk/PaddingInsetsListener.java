// Stands in for the ads SDK's media options that NativeAdHolder.buildAdItems reads; not unnamed.PaddingInsetsListener (window insets).
package unnamed.adsdk;

public final class PaddingInsetsListener {
    /** Whether a second media file of another mime type is picked for each ad. */
    public boolean loadSecondaryMedia;
}
