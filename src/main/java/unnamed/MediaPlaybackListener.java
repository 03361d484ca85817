/*
 * Playback callbacks that each have an empty default body, so an implementer overrides only the
 * events it needs, such as surface availability.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;

public interface MediaPlaybackListener {
   default void onRelease2() {
   }

   default void onReset() {
   }

   default void onSurfaceAvailable(SurfaceTexture surfaceTexture) {
   }

   default void pause() {
   }

   default void play() {
   }

   default void onPlayerAttached(MediaPlayer mediaPlayer) {
   }
}
