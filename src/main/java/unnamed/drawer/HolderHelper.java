package unnamed.drawer;

import unnamed.DependencyHolder;

/**
 * The helper a drawer's DependencyHolder makes over itself once both its parts are set; nothing
 * in the tree reads it, so it only keeps its owner. unnamed.HolderHelper is the ads view binding's
 * holder, another meaning of the name.
 */
public final class HolderHelper {
    public final DependencyHolder owner;

    public HolderHelper(DependencyHolder owner) {
        this.owner = owner;
    }
}
