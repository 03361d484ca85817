package unnamed;

/**
 * The card-learning screen as FavCardLearnDialog sees it: target is the CardLearnActivity that
 * opened the dialog, whose cards the dialog resets when its settings change.
 */
public final class CardLearnPresenter {
    public final Object target;

    public CardLearnPresenter(Object target) {
        this.target = target;
    }
}
