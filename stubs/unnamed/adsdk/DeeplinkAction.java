// Stand-in for the ads SDK internals (R8-merged; AdController's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import java.util.ArrayList;
import java.util.List;
import unnamed.LaunchMode;

/** A deeplink of an ad: its URL, package, launch mode and tracking URLs. */
public final class DeeplinkAction {
    public String url;
    public String packageName;
    public LaunchMode launchMode = LaunchMode.DEFAULT;
    public List<Object> successUrls = new ArrayList<>();
    public List<Object> failureUrls = new ArrayList<>();
}
