// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.view.View;

/** An ad close button with its visibility. */
public final class AdAlert2Display {
    public View button;
    private int visibility;

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (button != null) {
            button.setVisibility(visibility);
        }
    }
}
