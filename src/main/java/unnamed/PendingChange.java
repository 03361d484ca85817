package unnamed;

/**
 * One change that PendingChanges.collect gathers: a full update, a string or a uri.
 */
public interface PendingChange {
}
