package unnamed;

import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.media3.common.util.ListenerSet;

/**
 * Watches one audio stream's volume for a player. When the volume broadcast arrives
 * (BroadcastDispatchReceiver kind 6), TaggedRunnable tag 26 runs on handler: it reads the stream's
 * volume and mute state and, only when either changed from lastVolume/lastMuted, sends the device
 * volume event (30) to the player's listeners.
 */
public final class VolumeObserver {
    public final Handler handler;
    public final AudioManager audioManager;
    public final Owner owner;
    public int streamType;
    public int lastVolume;
    public boolean lastMuted;

    public VolumeObserver(Handler handler, AudioManager audioManager, int streamType, Owner owner) {
        this.handler = handler;
        this.audioManager = audioManager;
        this.streamType = streamType;
        this.owner = owner;
        this.lastVolume = getVolume(audioManager, streamType);
        this.lastMuted = isMuted(audioManager, streamType);
    }

    /** The stream's volume; when the audio service refuses to answer, its maximum volume. */
    public static int getVolume(AudioManager audioManager, int streamType) {
        try {
            return audioManager.getStreamVolume(streamType);
        } catch (RuntimeException e) {
            return audioManager.getStreamMaxVolume(streamType);
        }
    }

    /** Whether the stream is muted; before API 23 a stream at volume 0 counts as muted. */
    public static boolean isMuted(AudioManager audioManager, int streamType) {
        if (Build.VERSION.SDK_INT >= 23) {
            return audioManager.isStreamMute(streamType);
        }
        return getVolume(audioManager, streamType) == 0;
    }

    /** The player side that receives the changes: its player's listener set. */
    public static final class Owner {
        public final Player player;

        public Owner(Player player) {
            this.player = player;
        }
    }

    /** The player whose listeners hear the volume events. */
    public static final class Player {
        public final ListenerSet listeners;

        public Player(ListenerSet listeners) {
            this.listeners = listeners;
        }
    }
}
