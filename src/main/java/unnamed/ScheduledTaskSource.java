package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Schedules the work that completes a ScheduledFutureTask: the completer is told the result (or
 * the failure) when the work has run, and the returned future carries the work's timing.
 */
public interface ScheduledTaskSource {
    ScheduledFuture schedule(TypedHolder6 completer);
}
