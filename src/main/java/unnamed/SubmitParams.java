package unnamed;

/**
 * The options SuggestViewModel.submitText hands on with the text to the session's submit task;
 * the view model uses no member of them.
 */
public interface SubmitParams {
}
