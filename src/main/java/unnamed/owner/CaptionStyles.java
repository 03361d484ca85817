package unnamed.owner;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The lambda TextRowHelper.ActionOwnerHost remembers its owner for, which nothing builds: the field
 * it reads, no value known (null).
 */
public final class CaptionStyles {
    public static final ComposableLambda captionStyle = null;

    private CaptionStyles() {
    }
}
