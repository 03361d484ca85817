package unnamed;

/**
 * The state of the cached log list; oqb is the one that holds a loaded list.
 */
public abstract class pqb {
}
