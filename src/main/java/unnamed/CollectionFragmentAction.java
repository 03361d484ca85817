package unnamed;

/**
 * Action button of the collections screen's messages. Kinds 0 and 1 follow a failed authorisation
 * and reload the collections, as the screen's own sign-in message does; kind 2 follows a failed
 * sync and asks for it again, showing its outcome.
 */
public final class CollectionFragmentAction implements Runnable {
    public final CollectionFragment fragment;
    public final byte kind;

    public CollectionFragmentAction(CollectionFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                fragment.getPresenter().requestSync(true);
                return;
            default:
                fragment.reloadCollections();
                return;
        }
    }
}
