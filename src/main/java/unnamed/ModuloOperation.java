/*
 * Returns i % i2 using Java's remainder, whose sign follows the dividend, so apply(-7, 3) gives
 * -1; a zero divisor throws ArithmeticException.
 */
package unnamed;

import unnamed.intop.ConstraintLink;

public final class ModuloOperation extends ConstraintLink {
    public ModuloOperation(byte b) {
        super(b);
    }

    @Override // unnamed.ConstraintLink
    public final int apply(int i, int i2) {
        return i % i2;
    }
}
