/*
 * Checks values by a kind byte fixed at construction. isValid requires a list of at least one
 * item, or at least two for kind 14. matches casts the object to the type its kind expects and
 * tests a range: an identifier pattern, non-negative or positive longs, non-negative or positive
 * doubles, or doubles within [0, 1]. An object of the wrong type throws ClassCastException, and a
 * null throws NullPointerException.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class ValueValidator implements ObjectPredicate, Validator {
    public final byte kind;

    public ValueValidator(byte kind) {
        this.kind = kind;
    }

    /**
     * Throws on every call, whatever the arguments. For example, (3, 2) gives "...Expected:3,
     * array size:2".
     */
    public static void checkArraySize(int spanCount, int size) {
        throw new IllegalArgumentException(
                "Provided int[]'s size must be more than or equal to " + "span count. Expected:" + spanCount + ", array size:" + size);
    }

    @Override
    public boolean isValid(List items) {
        byte b = this.kind;
        boolean z = false;
        // Kinds 4 and 20 also need one item, so only kind 14 needs two.
        if (b != 4) {
            int minSize;
            if (b != 14) {
                if (b != 20) {
                    minSize = 1;
                } else {
                    minSize = 1;
                }
            } else {
                minSize = 2;
            }
            if (items.size() >= minSize) {
                {
                    z = true;
                }
            }
            return z;
        } else {
            if (items.size() >= 1) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public boolean matches(Object object) {
        double value;
        switch (this.kind) {
            case 0:
                // Needs a letter or underscore first, so "_id2" passes and "2id" fails.
                return Pattern.matches("^[a-zA-Z_][a-zA-Z0-9_]*$", (String) object);
            case 1:
            case 2:
                return ((Long) object) >= 0L;
            case 3:
                value = (Double) object;
                // A NaN fails both comparisons, so it never passes any range check here.
                return value >= 0.0 && value <= 1.0;
            case 5:
                return ((Long) object) >= 0L;
            case 7:
                return ((Long) object) >= 0L;
            case 8:
            case 9:
                // Strictly positive, so 0.0 fails.
                return ((Double) object) > 0.0;
            case 10:
                value = (Double) object;
                return value >= 0.0 && value <= 1.0;
            case 11:
            case 12:
                // Strictly positive, so 0 fails.
                return ((Long) object) > 0L;
            case 13:
                value = (Double) object;
                return value >= 0.0 && value <= 1.0;
            case 15:
                return ((Long) object) >= 0L;
            case 16:
                value = (Double) object;
                return value >= 0.0 && value <= 1.0;
            case 17:
                return ((Double) object) >= 0.0;
            case 18:
                value = (Double) object;
                return value >= 0.0 && value <= 1.0;
            case 19:
                return ((Long) object) >= 0L;
            case 21:
                return ((Long) object) >= 0L;
            case 22:
                value = (Double) object;
                return value >= 0.0 && value <= 1.0;
            case 23:
                return ((Long) object) >= 0L;
            case 24:
                return ((Double) object) >= 0.0;
            case 25:
            case 26:
                return ((Long) object) >= 0L;
            case 28:
                return ((Long) object) >= 0L;
            default:
                // Covers kinds 4, 6, 14, 20 and 27, plus any kind outside 0 to 28.
                return ((Long) object) >= 0L;
        }
    }
}
