package unnamed;

/**
 * Analytics event AliceController.create reports when a binary action started
 * (event name taken from the class name; the app's own name string is not in the sources).
 */
public final class ExecuteActionStarted {
    public static final ChatAnalyticsEvent INSTANCE = new ChatAnalyticsEvent("execute_action_started");

    private ExecuteActionStarted() {
    }
}
