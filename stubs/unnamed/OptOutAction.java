// Stand-in for the ads SDK's native-ad opt-out action (its internals): type, url, opt-out url, tracking urls.
package unnamed;

import java.util.List;

public final class OptOutAction implements AdAction {
    public final String actionType;
    public final String url;
    public final String optOutUrl;
    public final List trackingUrls;

    public OptOutAction(String actionType, String url, String optOutUrl, List trackingUrls) {
        this.actionType = actionType;
        this.url = url;
        this.optOutUrl = optOutUrl;
        this.trackingUrls = trackingUrls;
    }

    @Override
    public final String a() {
        return this.actionType;
    }
}
