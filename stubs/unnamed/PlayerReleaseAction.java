// Stand-in for the ads SDK's action kept to release a looping video player when its surface goes away.
package unnamed;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PlayerReleaseAction implements Function0<Unit> {
    public final Object owner;
    public final MediaPlayer player;

    public PlayerReleaseAction(Object owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public Unit invoke() {
        this.player.release();
        return Unit.INSTANCE;
    }
}
