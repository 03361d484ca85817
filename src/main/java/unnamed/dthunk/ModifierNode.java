package unnamed.dthunk;

/**
 * Named only by DispatchThunk kind 9, which nothing builds: a node that knows whether it is attached;
 * no other member known.
 */
public abstract class ModifierNode {
    public boolean attached;
}
