package unnamed;

/**
 * The bottom anchor of a constraint reference (R8 name; Atom.getKind gives 4, ConstraintSet's BOTTOM
 * side as ConstraintSetHelper.connect takes it). Only the kind is shown in the tree.
 */
public abstract class qr2 extends Atom {
    public qr2(byte type) {
        super(type);
    }
}
