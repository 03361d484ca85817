package unnamed.storyscreen;

import android.view.View;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the shown screen's mode and view, its host and its pages.
 * (Not unnamed.ScreenState, the translate screen's state.)
 */
public final class ScreenState {
    public ScreenMode mode;
    public View screenView;
    public HostHolder hostHolder;
    public PageHolder pageHolder;
}
