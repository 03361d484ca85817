// Stands in for the ads SDK's native ad drawn with the layout renderer (the SDK's internals are not rebuilt): its type, design (a DivKitDesign) and tracking URLs.
package unnamed;

import java.util.List;

public final class DivKitNativeAd implements NativeAdContent {
    public final String type;
    public final Object design;
    public final List trackingUrls;

    public DivKitNativeAd(String type, Object design, List trackingUrls) {
        this.type = type;
        this.design = design;
        this.trackingUrls = trackingUrls;
    }
}
