package unnamed;

/**
 * The left anchor of a constraint reference (R8 name; Atom.getKind gives 1, ConstraintSet's LEFT
 * side as ConstraintSetHelper.connect takes it). Only the kind is shown in the tree.
 */
public abstract class sr2 extends Atom {
    public sr2(byte type) {
        super(type);
    }
}
