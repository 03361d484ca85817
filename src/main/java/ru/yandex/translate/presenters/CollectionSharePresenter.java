package ru.yandex.translate.presenters;

import ru.yandex.translate.models.CollectionShareModel;
import ru.yandex.translate.models.CollectionShareModel$ICollectionShareModelListener;
import ru.yandex.translate.storage.db.models.CollectionItem;

/**
 * Joins the collection share prompts to CollectionShareModel: a public collection with a server id
 * is shared at once as the template filled with its link; a private one first asks to be published.
 */
public class CollectionSharePresenter implements CollectionShareModel$ICollectionShareModelListener {

    /**
     * Host of the collection links (the same placeholder host the app's other site links use).
     */
    // GUESS: collections are shared under the site's own host, as its "subscribe" deep links are.
    private static final String SHARE_HOST = "translate.example";

    private final String template;
    private CollectionSharePresenter$ICollectionSharePresenterListener listener;
    private CollectionShareModel model;

    /**
     * template holds one %s (or %1$s) for the link.
     */
    public CollectionSharePresenter(String template,
                                    CollectionSharePresenter$ICollectionSharePresenterListener listener) {
        this.template = template;
        this.listener = listener;
        model = new CollectionShareModel(SHARE_HOST, this);
    }

    public void shareCollection(CollectionItem item) {
        if (model == null || item == null) return;
        model.setItem(item);
        if (listener == null) return;
        if (!model.isSubscribed()) {
            listener.onShareEmpty();
            return;
        }
        deliverLink();
    }

    /**
     * Called when the user agrees to publish the collection that onShareEmpty asked about: the
     * collection is made public and then shared.
     */
    // GUESS: the dialog calls this from the "share" button of its publish prompt, so despite its
    // name it confirms publishing rather than dropping the share.
    public void cancel() {
        if (model == null) return;
        model.subscribe();
        if (listener == null) return;
        deliverLink();
    }

    public void destroy() {
        if (model != null) model.release();
        model = null;
        listener = null;
    }

    @Override
    public void onItemChanged() {
    }

    private void deliverLink() {
        String url = model.getShareUrl();
        if (url == null) {
            listener.onShareFailed();
            return;
        }
        listener.onShareLinkReady(String.format(template, url));
    }
}
