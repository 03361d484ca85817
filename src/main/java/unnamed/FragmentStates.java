package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fragment state checks.
 */
public final class FragmentStates {
    private FragmentStates() {
    }

    /** True while the fragment is added to its activity and neither removing nor detached. */
    public static boolean isActive(Fragment fragment) {
        return fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached();
    }
}
