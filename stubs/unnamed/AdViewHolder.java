// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** A view attached to an ad content; detach drops the provider. */
public final class AdViewHolder {
    public final AdContent content;
    public AdViewProvider provider;

    public AdViewHolder(AdContent content, AdViewProvider provider) {
        this.content = content;
        this.provider = provider;
    }
}
