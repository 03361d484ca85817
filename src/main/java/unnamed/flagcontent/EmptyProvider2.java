package unnamed.flagcontent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Named only by BinaryFunctionWrapper kind 0, which nothing builds: the composable its restart
 * block runs again; no body known. (Not the other EmptyProvider2 names of package unnamed.)
 */
public final class EmptyProvider2 {
    private EmptyProvider2() {
    }

    public static void renderContent(boolean flag, ComposableLambda content, Composer composer, int changed) {
        throw new UnsupportedOperationException("BinaryFunctionWrapper kind 0 is not built");
    }
}
