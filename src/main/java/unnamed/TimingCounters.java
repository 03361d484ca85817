/*
 * Four mutable long fields with no logic; callers read and write them directly.
 */
package unnamed;

public final class TimingCounters {
    public long duration;
    public long ed_detect_call_counter;
    public long first_detect_call;
    public long total_detect_time_ns;
}
