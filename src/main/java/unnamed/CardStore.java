package unnamed;

/**
 * The app-wide holder that the training and debug screens take from the app component (as
 * TranslateComponent.cardStore). The debug screen's review button parks the action to run once the
 * review flow ends in pendingAction.
 */
public final class CardStore {
    public Runnable pendingAction;

    public CardStore() {
    }
}
