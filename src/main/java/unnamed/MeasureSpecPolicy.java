package unnamed;

/**
 * Turns the measure specs a view is given into the specs it measures itself with (for example
 * capped to a maximum size).
 */
public interface MeasureSpecPolicy {
    MeasureSpecs measure(int widthSpec, int heightSpec);
}
