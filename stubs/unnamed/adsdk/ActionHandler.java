// Stand-in for the ads SDK internals (R8-merged; AdController's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import android.view.View;
import unnamed.ActionSource;
import unnamed.AdAction;

/** Runs an ad action for a view; answers the action result. */
public interface ActionHandler {
    Object bind(View view, AdAction action, ActionSource source);
}
