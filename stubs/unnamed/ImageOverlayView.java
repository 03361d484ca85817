// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** An ad image's overlay: the bitmap is drawn as its background, its content view shown after the fade-in (FadeInStep). */
public class ImageOverlayView extends FrameLayout {
    public View contentView;

    public ImageOverlayView(Context context) {
        super(context);
    }
}
