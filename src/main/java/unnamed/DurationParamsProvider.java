package unnamed;

import java.util.Map;

/**
 * Builds the event parameters that carry a duration, in milliseconds.
 */
public interface DurationParamsProvider {
    Map createDurationMap(long duration);
}
