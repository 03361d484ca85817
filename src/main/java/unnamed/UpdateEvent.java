package unnamed;

/**
 * An event a ViewUpdater binds; each updater casts it to the kind it handles.
 */
public interface UpdateEvent {
}
