package unnamed;

/**
 * The event that closes what a screen shows over its content: the translation screen's card
 * (TranslateInputPresenter.dismissCard, and before opening card learning), the page search sheet
 * (a Key2 of PageSearchViewModel), the mode sheet's last event.
 */
public final class DismissEvent implements Key2 {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }

    @Override
    public String toString() {
        return "DismissEvent";
    }
}
