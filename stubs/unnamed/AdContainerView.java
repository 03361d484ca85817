// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The views of an in-stream ad container: controls, the image view and the placeholder. */
public final class AdContainerView extends FrameLayout {
    public final Controls controls = new Controls();
    public final AdImageView imageView = new AdImageView();
    public final Placeholder placeholder = new Placeholder();

    public AdContainerView(Context context) {
        super(context);
    }

    public static final class Controls {
        public ViewabilityTracker videoControls;
        public AdAlert2Display closeButton;
    }

    public static final class AdImageView {
        public Bitmap bitmap;
        private int visibility;

        public int getVisibility() {
            return visibility;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }
    }

    public static final class Placeholder {
        public View root;
        public ImageView icon;
    }
}
