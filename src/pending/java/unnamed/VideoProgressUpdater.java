/*
 * Progress listener with two modes chosen by constructor: mode 0 forwards duration and position to
 * a ProgressForwarder, and mode 1 updates a video ad's controls, animating the progress bar toward
 * the new position and printing the remaining time as minutes and seconds. In mode 1 nothing
 * happens once the referenced controller is gone.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

public final class VideoProgressUpdater implements ProgressListener {

   public final byte mode;
   public final Object target;


   public VideoProgressUpdater(ProgressForwarder forwarder) {

      super();
      this.mode = (byte) 0;
      this.target = forwarder;
   }


   public VideoProgressUpdater(WeakViewRef viewRef) {

      super();
      this.mode = (byte) 1;
      new SwitchedRunnable((byte) 21);
      this.target = viewRef;
   }


   @Override
   public final void onProgressChanged(long duration, long position) {

      Object target = this.target;
      switch(this.mode) {
         case 0:
            ((ProgressForwarder)target).onProgressChanged(duration, position);
            return;
         default: {
            // A null from get skips every update below.
            VideoAdController controller = (VideoAdController)((WeakViewRef)target).get();
            if (controller != null) {
               ControlsContainer container = controller.controlsContainer;
               VideoControlsView controls = container.controls;
               TextView countDown = null;
               ProgressBar videoProgress;
               if (controls != null) {
                  videoProgress = controls.getVideoProgress();
               } else {
                  videoProgress = null;
               }

               if (videoProgress != null) {
                  // Any running tween is cleared first, so an older animation cannot keep moving
                  // the bar after the new one starts.
                  videoProgress.clearAnimation();
                  // A zero or negative duration leaves the bar untouched, which also avoids
                  // setMax(0).
                  if (duration > 0L) {
                     videoProgress.setMax((int)duration);
                     int progress = videoProgress.getProgress();
                     // The bar animates from its current progress to the new position over 200 ms
                     // instead of jumping.
                     Animation animation = new ProgressBarAnimation(videoProgress, progress, (int)position);
                     animation.setDuration(200L);
                     videoProgress.startAnimation(animation);
                  }
               }

               VideoControlsView countDownControls = container.controls;
               if (countDownControls != null) {
                  countDown = countDownControls.getCountDownProgress();
               }

               if (countDown != null) {
                  Object[] args = new Object[2];
                  // Rounds the remaining time up to whole seconds: duration 65000 and position
                  // 4200 give ceil(60.8) = 61 seconds, shown as 01:01.
                  long secondsLeft = (long)Math.ceil((duration - position) / 1000.0F);
                  long minutes = secondsLeft / 60L;
                  long seconds = secondsLeft % 60L;
                  // Locale.US keeps the digits ASCII whatever the device locale is.
                  Locale locale = Locale.US;
                  args[0] = minutes;
                  args[1] = seconds;
                  countDown.setText(String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2)));
               }
            }
            return;
         }
      }
   }
}
