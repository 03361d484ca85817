package unnamed;

import android.os.Bundle;

/** BundleHelper.bundleOf under the name ActionRouter kind 21 calls it by. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair2... pairs) {
        return BundleHelper.bundleOf(pairs);
    }
}
