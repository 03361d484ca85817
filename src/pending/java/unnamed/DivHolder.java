/*
 * Model object wrapping one HolderTarget, fixed at construction.
 */
package unnamed;

public final class DivHolder extends BaseJsonModel {

    public final HolderTarget holder;

    public DivHolder(HolderTarget target) {
        this.holder = target;
    }
}
