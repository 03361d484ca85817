/*
 * Message type with three fields: version (number 1), params (2) and keyValue (3). One shared
 * DEFAULT_INSTANCE is registered with n07 when the class loads, and f answers the base class's
 * requests by ordinal. Callers start a new message through q(), which returns a kf builder made
 * from the default, or read m() directly.
 */
package unnamed;

public final class lf extends n07 {
    private nf params_;
    private int version_;
    private static final lf DEFAULT_INSTANCE = new lf();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private r91 keyValue_ = r91.b;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile vua PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;

    static {
        n07.l(lf.class, DEFAULT_INSTANCE);
    }

    public static lf m() {
        return DEFAULT_INSTANCE;
    }

    public static kf q() {
        return (kf) DEFAULT_INSTANCE.e();
    }

    @Override
    public final Object f(final int n) {
        // Ordinal 0 returns 1, 1 returns null, 2 the field-name table, 3 a new empty message, 4 a
        // new kf builder, 5 the default and 6 the shared parser; any other ordinal is reported as
        // unsupported and returns null.
        switch (JsonHelper.methodOrdinal(n)) {
            case 0:
                return (byte)1;

            case 1:
                return null;

            case 2: {
                final Object[] array = {"version_", "params_", "keyValue_"};
                final lf lf = DEFAULT_INSTANCE;
                return new sqb(lf, "", array);
            }

            case 3:
                return new lf();

            case 4:
                return new kf(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // The parser is created once with double-checked locking on lf.class; the volatile
                // field makes the new instance visible to other threads.
                final vua parser = PARSER;
                vua parser2 = parser;
                if (parser2 == null) {
                    synchronized (lf.class) {
                        final vua parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            parser2 = new g07();
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
        }
        ErrorReporter.reportUnsupported();
        return null;
    }

    public final r91 n() {
        return this.keyValue_;
    }

    public final nf o() {
        final nf params = this.params_;
        nf result;
        if (params == null) {
            // An unset params reads as nf.m() instead of null.
            result = nf.m();
        }
        else {
            result = params;
        }
        return result;
    }

    public final int p() {
        return this.version_;
    }

    public final void r(final n91 obj) {
        this.keyValue_ = obj;
    }

    public final void s(final nf nf) {
        // getClass() throws NullPointerException for a null argument, so this setter never stores
        // null in params_.
        nf.getClass();
        this.params_ = nf;
    }

    public final void t() {
        // Clearing version stores 0, the value an int field holds when never set.
        this.version_ = 0;
    }
}
