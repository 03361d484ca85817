package unnamed;

import androidx.fragment.app.Fragment;

/**
 * What the stories holder activity's view model emits (SuspendActionLambda kind 23): create gives
 * the fragment to show in the container, or null, which finishes the activity.
 */
public interface StoryFragmentFactory {
    Fragment create();
}
