package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 24, which nothing builds: the two directions it names. It switches on ordinals 0 to 8 (back
 * and forward moves, pause, resume, hold, release, close); the other constants and their order are
 * not in the tree.
 */
public enum StoryDirection {
    PREV_SWIPE,
    NEXT_AUTO
}
