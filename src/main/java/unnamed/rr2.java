package unnamed;

/**
 * The end anchor of a constraint reference (R8 name; Atom.getKind gives 7, ConstraintSet's END
 * side as ConstraintSetHelper.connect takes it). Only the kind is shown in the tree.
 */
public abstract class rr2 extends Atom {
    public rr2(byte type) {
        super(type);
    }
}
