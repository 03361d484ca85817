// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.view.View;

/** Holds an ad image's placeholder view, hidden once the image has faded in (FadeInStep kind 27). */
public class PlaceholderHolder {
    public View placeholder;
}
