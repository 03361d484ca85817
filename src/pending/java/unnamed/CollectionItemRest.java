package unnamed;

/**
 * What CollectionItem held that nothing calls: the collection detail screen's result
 * handler, which pulled CollectionDetailFragment into the start. secondaryPayload as in CollectionItem.
 */
public final class CollectionItemRest {
    public Object secondaryPayload;

    public void handleResult(EventInfo result) {
        CollectionDetailFragment fragment = (CollectionDetailFragment) secondaryPayload;
        // Does nothing once the fragment or its listener is gone.
        if (fragment == null) return;
        CollectionFragment collectionFragment = fragment.listener;
        if (collectionFragment == null) return;
        if (!result.isSuccess()) {
            collectionFragment.getLoadingHelper().showMessage(2131952104);
        } else {
            collectionFragment.getLoadingHelper().showMessageWithAction(
                2131952221, 2131952139,
                new ResultCallback(collectionFragment, result, (byte) 2), null);
        }
    }
}
