package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Builds a Bundle from key/value pairs, each value stored under its key.
 */
public final class BundleUtil {

    private BundleUtil() {
    }

    @SafeVarargs
    public static Bundle bundleWith(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
