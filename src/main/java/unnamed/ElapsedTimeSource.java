package unnamed;

/**
 * Gives the time since boot in milliseconds, sleep included (ViewHelper reads SystemClock).
 */
public interface ElapsedTimeSource {
    long elapsedRealtime();
}
