package unnamed;

import java.util.List;

/**
 * The fields every in-app message shares, whatever its layout: the body a SealedResult carries.
 * Its JSON is the message's whole JSON, as SealedResult.DEFAULT_FACTORY reads it back.
 */
public interface ResultBody extends JsonConvertible {
    List getAllowedTimeIntervals();

    Long getExpiryDate();

    String getId();

    boolean isIgnoreIntervalBetweenShowing();

    LogUrls getLogUrls();

    Long getPriority();

    long getShowCount();

    Long getStartDate();

    ViewerSpecific getViewerSpecific();
}
