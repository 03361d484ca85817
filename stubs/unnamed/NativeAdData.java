// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/** A parsed VAST ad: position in the block (null when unordered), creatives, extension extras. */
public final class NativeAdData {
    public Integer position;
    public final List<AdCreative> creatives = new ArrayList<>();
    public Pair<Object, Object> extras = new Pair<>(new ArrayList<ExtensionEntry>(), null);
    public boolean useDirectUrl;
    public String directUrl;

    // The same merged name also holds an ad response's native data (AdController): the ads and the
    // block's shared parts.
    public List<?> ads = new ArrayList<>();
    public Object assets;
    public Object showNotices;
    public Object renderInfo;
    public Object impressionUrls;
    public Object clickUrls;
    public Object info;
    public Object settings;
    public Object design;

    public NativeAdData() {
    }

    public NativeAdData(List<?> ads, Object assets, Object showNotices, Object renderInfo, Pair<Object, Object> extras,
            Object impressionUrls, Object clickUrls, Object info, Object settings, Object design) {
        this.ads = ads;
        this.assets = assets;
        this.showNotices = showNotices;
        this.renderInfo = renderInfo;
        this.extras = extras;
        this.impressionUrls = impressionUrls;
        this.clickUrls = clickUrls;
        this.info = info;
        this.settings = settings;
        this.design = design;
    }
}
