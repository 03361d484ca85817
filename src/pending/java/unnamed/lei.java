/*
 * Value object holding a boolean flag and an optional string copied from a builder; c is a shared
 * default built with the flag false and no string set. Equality and hashing use the flag and the
 * string.
 */
package unnamed;

import java.util.Arrays;

public final class lei implements c50 {
    public static final lei c;
    public final boolean a;
    public final String b;

    static {
        xmh builder = new xmh();
        builder.a = Boolean.FALSE;
        c = new lei(builder);
    }

    public lei(xmh builder) {
        // builder.a must be set, since a null Boolean throws NullPointerException when unboxed
        // here.
        a = (Boolean) builder.a;
        b = (String) builder.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof lei)) {
            return false;
        }
        lei other = (lei) obj;
        return op2.w(null, null) && a == other.a && op2.w(b, other.b);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(a), b});
    }
}
