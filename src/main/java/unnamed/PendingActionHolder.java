package unnamed;

/**
 * Named only by SuspendActionLambda kind 10, which nothing builds: the view scope it casts its
 * target to; no members known.
 */
public interface PendingActionHolder {
}
