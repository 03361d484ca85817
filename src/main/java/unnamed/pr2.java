package unnamed;

/**
 * The baseline anchor of a constraint reference (R8 name; Atom.getKind gives 5, ConstraintSet's BASELINE
 * side as ConstraintSetHelper.connect takes it). Only the kind is shown in the tree.
 */
public abstract class pr2 extends Atom {
    public pr2(byte type) {
        super(type);
    }
}
