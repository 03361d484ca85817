/*
 * Feeds back-gesture events into a TextSelectionHandler whose value is used as a SendChannel.
 * reverse cancels any current handler and, when enabled, creates a fresh one. onProgress sends
 * each BackEventCompat to that channel. start closes the channel, first creating a handler if none
 * usable exists, while cancel cancels the handler. start and cancel both clear the handler's flag
 * and isActive, whereas reverse sets isActive.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.activity.BackEventCompat;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;

public final class TransitionStateHandler extends TransitionStateBase {
  public Function2 animationScheduler;

  public TransitionStateHandler(boolean enabled) {
    super(enabled);
  }

  public CoroutineScope transitionSpec;
  public TextSelectionHandler currentAnimator;
  public boolean isActive;

  @Override public final void start() {
    TextSelectionHandler animator = null;

    // The current handler is reused only while its flag is set. If the flag is cleared, it is
    // cancelled and replaced before its channel is closed.
    if (currentAnimator == null || currentAnimator.flag) {
      animator = currentAnimator;
    }

    if (animator == null) { // none, or not registered any more
      if (currentAnimator != null) { // cancel prev
        currentAnimator.cancelOnBack();
        currentAnimator = null;
      }
      animator = new TextSelectionHandler(
          transitionSpec, false, animationScheduler, this);
      currentAnimator = animator;
    }

    ((SendChannel) animator.value).close(null);

    if (currentAnimator != null) {
      // Clearing the flag means the next start replaces this handler rather than reusing it.
      currentAnimator.flag = false;
    }

    isActive = false;
  }

  @Override public final void onProgress(BackEventCompat frameEvent) {
    if (currentAnimator != null) {
      BackChannels.trySend((SendChannel) currentAnimator.value, frameEvent);
    }
  }

  @Override public final void cancel() {
    if (currentAnimator != null) {
      currentAnimator.cancelOnBack();
    }

    if (currentAnimator != null) {
      currentAnimator.flag = false;
    }

    isActive = false;
  }

  @Override public final void reverse(BackEventCompat frameEvent) {
    if (currentAnimator != null) {
      currentAnimator.cancelOnBack();
    }

    // When disabled, no new handler is created, and currentAnimator keeps the one just cancelled.
    if (enabled) {
      currentAnimator = new TextSelectionHandler(
          transitionSpec, true, animationScheduler, this);
    }

    isActive = true;
  }
}
