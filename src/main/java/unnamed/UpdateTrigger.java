package unnamed;

import java.util.List;

/**
 * What prompts a pending update to be shown: the period it may be shown in (start and end in
 * seconds, each null when open), the times of day it may be shown at (TimeRange items, null for
 * any time), and whether it is forced past the show interval.
 */
public interface UpdateTrigger {
    Long getStartTime();

    Long getEndTime();

    List getTimeRanges();

    boolean isForced();
}
