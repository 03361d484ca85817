package unnamed;

/**
 * Static helpers (an R8 merge of several). a: whether the ads SDK's debug logging is on; the SDK's
 * logging switch sets it, and AdsLog reads it. k: whether a fragment is gone (detached, or its
 * activity finishing), so a posted UI update is dropped.
 */
public final class sr8 {
    public static volatile boolean a;

    private sr8() {
    }

    /** c: the collection a builder made, done with building (the capability set of a deep link). */
    public static <T> T c(T builder) {
        return builder;
    }

    public static boolean k(androidx.fragment.app.Fragment fragment) {
        // getActivity is consulted only when the fragment is added.
        return fragment.isDetached() || (fragment.isAdded() && fragment.requireActivity().isFinishing());
    }
}
