package unnamed;

/**
 * Analytics event AliceController.create reports when a binary action succeeded
 * (event name taken from the class name; the app's own name string is not in the sources).
 */
public final class ExecuteActionSucceeded {
    public static final ChatAnalyticsEvent INSTANCE = new ChatAnalyticsEvent("execute_action_succeeded");

    private ExecuteActionSucceeded() {
    }
}
