// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.view.View;

/** An ad view click listener; the stand-in does nothing on a click. */
public class AdClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
