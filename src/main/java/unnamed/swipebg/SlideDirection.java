package unnamed.swipebg;

/**
 * The swipe direction TextRowHelper.SwipeBackground picks its spec by, which nothing builds: the
 * constants it compares with.
 */
public enum SlideDirection {
    StartToEnd,
    EndToStart
}
