package unnamed.toolbarclick;

import unnamed.CollectionFragment;

/**
 * Named only by ClickActionListener2 kind 2 as ToolbarViewHolder builds it, and nothing builds
 * ToolbarViewHolder: the click target whose host's collection fragment handles the action; no body
 * known. (Not the screen host HostHolder that SuspendActionLambda names.)
 */
public class HostHolder {
    public Host host;

    /** What HostHolder's host is read for: its collection fragment. */
    public static class Host {
        public CollectionFragment collectionFragment;
    }
}
