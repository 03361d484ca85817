package unnamed.dthunk;

import unnamed.EventInfo;

/**
 * Named only by DispatchThunk kind 19 (see ItemHolder2 here): the chat state as the kind reads it - its current event and
 * the controller registered on it; the members it uses, no body. (SourceHolder means a voice source holder in package unnamed.)
 */
public abstract class SourceHolder {
    public ItemHolder2 target2;

    public EventInfo getEvent() {
        throw new UnsupportedOperationException("DispatchThunk kind 19 (chat session controller): this side of it is not known");
    }
}
