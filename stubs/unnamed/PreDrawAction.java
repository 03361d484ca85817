// Stand-in for the ads SDK's pre-draw action of a native ad's media view (what the SDK does when the registered media view is first drawn, after
// its delay in frames): the stand-in SDK does nothing and lets the draw go ahead. (The text view draw helper's PreDrawAction(helper, kind) is
// another meaning of the name, not served.)
package unnamed;

import android.view.ViewTreeObserver;

import com.monetization.ads.nativeads.CustomizableMediaView;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener, gn8 {
    public final MediaRegistration registration;
    public final CustomizableMediaView mediaView;
    public final int delay;

    public PreDrawAction(MediaRegistration registration, CustomizableMediaView mediaView, int delay) {
        this.registration = registration;
        this.mediaView = mediaView;
        this.delay = delay;
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
