package unnamed;

import java.util.List;

/**
 * What NativeAdHelper.parseAdData reads from an ad's JSON: the parsed actions (null when the
 * JSON has none), the false-click settings (null when absent), the tracking URLs without
 * repeats, the ad's URL and the delay in milliseconds before the ad is clickable.
 */
public final class ParsedAdData {

    public final List actions;
    public final FalseClick falseClick;
    public final List trackingUrls;
    public final String url;
    public final long clickableDelay;

    public ParsedAdData(List actions, FalseClick falseClick, List trackingUrls, String url, long clickableDelay) {
        this.actions = actions;
        this.falseClick = falseClick;
        this.trackingUrls = trackingUrls;
        this.url = url;
        this.clickableDelay = clickableDelay;
    }
}
