package unnamed;

import kotlin.jvm.functions.Function0;

import ru.yandex.mt.core.Destroyable;

/**
 * Adds the shown translation to the user's collections. The presenter shows the entry's state;
 * callback is run when the collections change. The owning view destroys it with itself.
 */
public class CollectionController implements Destroyable {
    public final CollectionPresenter presenter;
    public Function0 callback;

    public CollectionController(CollectionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Drops the callback, so a destroyed owner is not called back. GUESS: nothing else is held.
     */
    @Override
    public void destroy() {
        this.callback = null;
    }

    /**
     * The entry's collections were changed (LottieAssetLoader.updateCollections): the presenter shows
     * the entry's new state and the callback, when set, is run. GUESS: the order of the two.
     */
    public void onCollectionsUpdated(EventInfo eventInfo) {
        this.presenter.onEvent(eventInfo);
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
