package unnamed;

import android.view.View;

/**
 * Named only by DispatchThunk kind 0, which nothing builds: the holder whose fragment gives the root
 * view the stories progress bar is looked up in; no body known.
 */
public abstract class StoriesProgressHost {
    public ViewOwner fragment;

    /** The fragment as kind 0 reads it: q0() gives its root view. */
    public interface ViewOwner {
        View q0();
    }
}
