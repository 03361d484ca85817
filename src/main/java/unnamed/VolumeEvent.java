package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** The device volume event (TaggedRunnable tag 26): tells each player listener the new volume. */
public final class VolumeEvent implements ListenerSet.Event {
    public final int volume;
    public final boolean muted;

    public VolumeEvent(int volume, boolean muted) {
        this.volume = volume;
        this.muted = muted;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onDeviceVolumeChanged(this.volume, this.muted);
    }
}
