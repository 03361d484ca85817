package unnamed;

/**
 * Named only by SampleTask kind 2 (the listener its event is invoked on, library code merged in),
 * which nothing builds.
 */
public interface CountTargetB {
}
