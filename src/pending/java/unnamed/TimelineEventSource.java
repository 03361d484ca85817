package unnamed;

/**
 * Declares nothing beyond OwnerListener.
 */
public interface TimelineEventSource extends OwnerListener {}
