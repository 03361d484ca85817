package unnamed.scrollfb;

import unnamed.ScrollLimitListener;
import unnamed.ScrollProgressListener;

/**
 * Receives scroll limit and scroll progress events for haptic scroll feedback.
 */
public interface ScrollListener extends ScrollLimitListener, ScrollProgressListener {
}
