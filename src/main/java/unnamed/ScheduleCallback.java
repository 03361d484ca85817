package unnamed;

/**
 * Asked to schedule the named work.
 */
public interface ScheduleCallback {
    void schedule(String name);
}
