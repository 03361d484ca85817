package unnamed;

/**
 * A popup that shows a translation's collection state and hears when the entry changes.
 */
public interface PopupActions extends CollectionPresenter {
}
