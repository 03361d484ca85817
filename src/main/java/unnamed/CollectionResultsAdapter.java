package unnamed;

import unnamed.detail.ResultsAdapter;

/**
 * The record list of the history collection (type -1): never selectable (local false), rows as in
 * the detail adapter; listener is the screen, as its host.
 */
public final class CollectionResultsAdapter extends ResultsAdapter {
    public CollectionDetailHost listener;

    public CollectionResultsAdapter(boolean local, CollectionDetailHost host) {
        super(local, host);
        this.listener = host;
    }

    @Override
    public void release() {
        super.release();
        listener = null;
    }
}
