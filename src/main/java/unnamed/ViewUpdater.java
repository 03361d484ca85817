package unnamed;

/**
 * Applies an update event to the views it manages.
 */
public abstract class ViewUpdater {
    public abstract void bind(UpdateEvent updateEvent);
}
