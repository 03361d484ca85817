// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.view.View;

/** Toggles an ad player mute on a click; the stand-in player has no sound. */
public final class MuteClickListener implements View.OnClickListener {
    public final Object player;
    public final View view;
    public final byte kind;

    public MuteClickListener(Object player, View view, byte kind) {
        this.player = player;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
