package unnamed;

import java.util.ArrayList;

/**
 * One image load shared by every request for the same key; the load is cancelled when the last
 * request leaves.
 */
public final class EntryHolder {
    public final Cancellable2 task;
    public final ArrayList requests = new ArrayList();

    public EntryHolder(Cancellable2 task, ImageRequest request) {
        this.task = task;
        this.requests.add(request);
    }
}
