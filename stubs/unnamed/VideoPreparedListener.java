// Stand-in for the ads SDK's looping video listener: the player starts as soon as it is prepared.
package unnamed;

import android.media.MediaPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object owner;
    public final MediaPlayer player;

    public VideoPreparedListener(Object owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
