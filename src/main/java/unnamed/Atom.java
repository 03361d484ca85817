/*
 * Base for items that carry a fixed one-byte type and a mutable int of bit flags. Subclasses
 * supply the two measure methods and may override onPrepare, onRelease and onRetriesExhausted,
 * which do nothing here. getKind maps the seven known subclasses to the numbers 1 to 7, and
 * reports and returns 0 for any other subclass. For types 0 and 7, toString prints the flags as
 * four characters, one per byte.
 */
package unnamed;

public abstract class Atom implements zv5 {
    public int flags;
    public final byte type;

    public Atom(byte b) {
        this.type = b;
    }

    public Atom(byte b, int i) {
        this.type = b;
        this.flags = i;
    }

    /**
     * Reads the int as four 8-bit characters, high byte first; for example, 0x41424344 gives
     * "ABCD". fourCcToText below builds exactly the same string.
     */
    public static String fourCcToString(int i) {
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public static String fourCcToText(int i) {
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public static int highByte(int i) {
        return (i >> 24) & 255;
    }

    public void addFlags(int i) {
        this.flags = i | this.flags;
    }

    /**
     * True only when every bit of i is set, not just any one of them, so hasFlags(0) is always
     * true; hasAllFlags runs the identical test.
     */
    public boolean hasFlags(int i) {
        return (this.flags & i) == i;
    }

    public boolean hasAllFlags(int i) {
        return (this.flags & i) == i;
    }

    /**
     * The checks run in this order, so an object that is an instance of more than one of these
     * types gets the first matching number.
     */
    public int getKind() {
        if (this instanceof sr2) {
            return 1;
        }
        if (this instanceof tr2) {
            return 2;
        }
        if (this instanceof vr2) {
            return 3;
        }
        if (this instanceof qr2) {
            return 4;
        }
        if (this instanceof pr2) {
            return 5;
        }
        if (this instanceof ur2) {
            return 6;
        }
        if (this instanceof rr2) {
            return 7;
        }
        // Any other subclass is reported, and the caller receives 0.
        ErrorReporter.report();
        return 0;
    }

    public void onPrepare(gn8 target) {
    }

    public void onRelease(gn8 target) {
    }

    /**
     * Called by PreDrawListenerWrapper when its pre-draw retries are used up; nothing by default,
     * like onPrepare and onRelease.
     */
    public void onRetriesExhausted(PreDrawAction action) {
    }

    public abstract int measureFirst(int i);

    public abstract int measureSecond(int i);

    @Override
    public String toString() {
        byte b = this.type;
        // Types 0 and 7 render the flags as four characters through the two helpers above; every
        // other type falls back to Object.toString.
        if (b != 0) {
            if (b != 7) {
                return super.toString();
            }
            return fourCcToString(this.flags);
        }
        return fourCcToText(this.flags);
    }
}
