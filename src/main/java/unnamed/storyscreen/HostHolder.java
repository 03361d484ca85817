package unnamed.storyscreen;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the host activity, the orientation lock it releases and the orientation
 * it restores. (Not unnamed.toolbarclick.HostHolder.)
 */
public final class HostHolder {
    public FragmentActivity activity;
    public OrientationLock orientationLock;
    public int originalOrientation;

    /** The host's view that it searches for the showing screen. */
    public static View findView(FragmentActivity activity) {
        throw new UnsupportedOperationException("HostHolder.findView (SuspendActionLambda kind 17): body not known");
    }
}
