package unnamed;

/**
 * Named only by SuspendTask kind 2, which nothing builds: a result event carrying the translation
 * it reports. No body known.
 */
public interface SuccessEvent {
    EventInfo getEventInfo();
}
