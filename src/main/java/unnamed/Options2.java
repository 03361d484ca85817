package unnamed;

/**
 * A key's output prefix type (the keyset's proto enum): what a key's ciphertexts and tags start
 * with. UNKNOWN_PREFIX is replaced by TINK when a key is made from a template.
 */
public enum Options2 implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4),
    UNRECOGNIZED(-1);

    public final int number;

    private Options2(int i) {
        this.number = i;
    }

    public final int getNumber() {
        // As EnablementStatus: UNRECOGNIZED has no wire number.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        ErrorReporter.report("Can't get the number of an unknown enum value.");
        return 0;
    }
}
