package unnamed.swipebg;

/**
 * The swipe state TextRowHelper.SwipeBackground draws behind, which nothing builds: the member it
 * reads, no body known.
 */
public interface AnimatedVisibilityState {
    SlideDirection getState();
}
