package unnamed.dthunk;

import unnamed.EventInfo;

/**
 * Named only by DispatchThunk kind 19, whose one builder is ChatSessionController.recordEvent (it passes itself): the
 * controller's side as the kind reads it, the members it uses, no body.
 * (ItemHolder2 means an adapter's item list in package unnamed.)
 */
public abstract class ItemHolder2 {
    public SourceHolder source;

    public void onEvent(EventInfo event) {
        throw new UnsupportedOperationException("DispatchThunk kind 19 (chat session controller): this side of it is not known");
    }
}
