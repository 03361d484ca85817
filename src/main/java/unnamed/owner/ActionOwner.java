package unnamed.owner;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The owner TextRowHelper.rememberActionOwner remembers for its content and ActionOwnerHost
 * provides to its children, which nothing builds: the constructor they call, no body known.
 */
public final class ActionOwner {
    public final ComposableLambda content;

    public ActionOwner(ComposableLambda content) {
        this.content = content;
    }
}
