package unnamed;

/** Named only by DispatchThunk kind 9, which nothing builds: the node it is built with; no member known. */
public abstract class ModifierHolder extends unnamed.dthunk.ModifierNode {
}
