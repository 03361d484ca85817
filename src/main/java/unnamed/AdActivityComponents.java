/*
 * Groups an AdActivity with its root RelativeLayout, the ad controller and the presenter in one
 * holder whose fields are each set once by the constructor.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.yandex.mobile.ads.common.AdActivity;

public final class AdActivityComponents {
    public final AdActivity activity;
    public final RelativeLayout rootLayout;
    public final AdController adController;
    public final AdPresenter adPresenter;

    public AdActivityComponents(AdActivity adActivity, RelativeLayout relativeLayout, AdController adController, AdPresenter adPresenter, AdOptions adOptions) {
        this.activity = adActivity;
        this.rootLayout = relativeLayout;
        this.adController = adController;
        this.adPresenter = adPresenter;
    }
}
