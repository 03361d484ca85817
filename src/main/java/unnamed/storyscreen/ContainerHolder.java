package unnamed.storyscreen;

import android.view.View;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: gives the pager's container view.
 */
public interface ContainerHolder {
    View getContainer();
}
