package unnamed.curender;

import androidx.compose.runtime.internal.ComposableLambda;

/** Named only by CommonUtils.renderProgressIndicator, which only its own restart block calls: no value known. */
public final class VisibilityContents {
    public static ComposableLambda DEFAULT;

    private VisibilityContents() {
    }
}
