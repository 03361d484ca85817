package unnamed;

import java.util.HashMap;

/**
 * Named only by SampleTask kind 2 (a playback metrics listener, library code merged in), which
 * nothing builds: the running bandwidth totals per session id and the session manager.
 */
public final class Counts implements CountTargetB {
    public final HashMap totalTimes = new HashMap();
    public final HashMap totalCounts = new HashMap();
    public Lock2 sessions;
}
