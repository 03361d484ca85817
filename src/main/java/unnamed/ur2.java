package unnamed;

/**
 * The start anchor of a constraint reference (R8 name; Atom.getKind gives 6, ConstraintSet's START
 * side as ConstraintSetHelper.connect takes it). Only the kind is shown in the tree.
 */
public abstract class ur2 extends Atom {
    public ur2(byte type) {
        super(type);
    }
}
