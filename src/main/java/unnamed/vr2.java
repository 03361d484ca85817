package unnamed;

/**
 * The top anchor of a constraint reference (R8 name; Atom.getKind gives 3, ConstraintSet's TOP
 * side as ConstraintSetHelper.connect takes it). Only the kind is shown in the tree.
 */
public abstract class vr2 extends Atom {
    public vr2(byte type) {
        super(type);
    }
}
