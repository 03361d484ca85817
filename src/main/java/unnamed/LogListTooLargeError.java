/*
 * Singleton failure value whose only behaviour is a fixed message saying log-list.json is too
 * large.
 */
package unnamed;

public final class LogListTooLargeError extends LogListFailure {

    public static final LogListTooLargeError INSTANCE = new LogListTooLargeError();

    @Override
    public final String toString() {
        return "log-list.json is too large";
    }
}
