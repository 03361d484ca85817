package unnamed;

import unnamed.tplowner.Owner;

/**
 * The layout-renderer meaning of ValueHolder (read by ActionResolver as a unit value template);
 * split off ValueHolder, which the start reaches only for its AppPreferences meaning. Waits on the
 * renderer's template classes.
 */
public final class ValueHolderRest {

    public final Owner owner;

    public ValueHolderRest(Owner owner) {
        this.owner = owner;
    }
}
