package unnamed;

/**
 * Named only by SampleTask kind 0 and DispatchAdapter (the listener their events are invoked on,
 * library code merged in), which nothing builds.
 */
public interface CountTarget {
}
