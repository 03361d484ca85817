package unnamed.bwevent;

/**
 * Named only by PendingTask's default type (a bandwidth listener holding its analytics collector,
 * library code merged in), which nothing builds. unnamed.DispatcherHolder is another meaning.
 */
public final class DispatcherHolder {
    public EventDispatcher dispatcher;
}
