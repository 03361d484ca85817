// Stand-in for the ads SDK's bound multi-banner view: the media view, its registration and the pager's binder.
package unnamed;

import com.monetization.ads.nativeads.CustomizableMediaView;

public class BannerViewBinding {
    public final CustomizableMediaView mediaView;
    public final MediaRegistration registration;
    public final Object binder;

    public BannerViewBinding(CustomizableMediaView mediaView, MediaRegistration registration, Object binder) {
        this.mediaView = mediaView;
        this.registration = registration;
        this.binder = binder;
    }
}
