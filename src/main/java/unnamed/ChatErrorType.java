package unnamed;

/**
 * The messages the chat's feedback toast shows, posted on SuggestViewModel.dismissBus; the toast
 * matches them by name (FeedbackToastComposable). ReceiverFunctionRest's FeedbackMessage is the same
 * set of messages.
 */
public enum ChatErrorType {
    USER_MESSAGE_FAILED,
    THANKS_FOR_FEEDBACK
}
