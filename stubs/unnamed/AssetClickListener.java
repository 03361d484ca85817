// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.view.View;

/** An asset click: the stand-in opens nothing and reports nothing (no ads are served). */
public final class AssetClickListener implements View.OnClickListener {
    public final NativeAsset item;
    public final ClickOpener opener;
    public final ClickComponents components;
    public final UrlTracker tracker;
    public final ClickReporter reporter;
    public final byte kind;

    public AssetClickListener(NativeAsset item, ClickOpener opener, ClickComponents components, UrlTracker tracker, ClickReporter reporter, byte kind) {
        this.item = item;
        this.opener = opener;
        this.components = components;
        this.tracker = tracker;
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
