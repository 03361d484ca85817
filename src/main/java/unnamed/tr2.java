package unnamed;

/**
 * The right anchor of a constraint reference (R8 name; Atom.getKind gives 2, ConstraintSet's RIGHT
 * side as ConstraintSetHelper.connect takes it). Only the kind is shown in the tree.
 */
public abstract class tr2 extends Atom {
    public tr2(byte type) {
        super(type);
    }
}
