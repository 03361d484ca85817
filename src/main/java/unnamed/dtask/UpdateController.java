package unnamed.dtask;

/**
 * The target of DispatchTask kind 5, which asks it to update (with true). Nothing in the tree
 * builds kind 5.
 */
public interface UpdateController {
    void update(boolean force);
}
