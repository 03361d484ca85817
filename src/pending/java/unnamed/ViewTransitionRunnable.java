/*
 * For kind 0, starts the host's show animator with a kind 0 TransitionListener. For any other
 * kind, it first moves the view down by its own height and then starts the hide animator with a
 * kind 2 listener.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

public final class ViewTransitionRunnable implements Runnable {
  public final byte kind;

  public final TransitionHost host;

  public ViewTransitionRunnable(TransitionHost host, byte kind) {
    this.kind = kind;

    this.host = host;
  }

  @Override
  public final void run() {
    TransitionHost h = host;

    switch (kind) {
      case 0:
      AnimatorSet animatorSet = h.createShowAnimator(true);
      animatorSet.addListener(new TransitionListener(h, (byte) 0));
      animatorSet.start();
        return;
      default:
      View view = h.view;
        view.setTranslationY(view.getHeight());

        AnimatorSet s2 = h.createHideAnimator(true);
        s2.addListener(new TransitionListener(h, (byte) 2));

        s2.start();
    }
  }
}
