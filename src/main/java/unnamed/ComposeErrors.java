package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/**
 * The failure of a composable's when over an enum that met a value it has no branch for: the
 * branch's replace group is opened and closed, then the error is handed to the caller to throw.
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static NoWhenBranchMatchedException h(int groupKey, Composer composer, boolean unused) {
        composer.startReplaceGroup(groupKey);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unexpectedBranch(int groupKey, Composer composer, boolean unused) {
        return h(groupKey, composer, unused);
    }

    public static NoWhenBranchMatchedException invalidBranch(int groupKey, Composer composer, boolean unused) {
        return h(groupKey, composer, unused);
    }
}
