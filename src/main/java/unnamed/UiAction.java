package unnamed;

/**
 * An action the user picks on the chat's suggest panel (SuggestViewModel.applyAction sends it to
 * the session with the selected context).
 */
public interface UiAction {
}
