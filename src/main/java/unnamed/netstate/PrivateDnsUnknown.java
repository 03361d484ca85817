package unnamed.netstate;

/** The private DNS mode is not known. */
public final class PrivateDnsUnknown extends PrivateDnsMode {
    public static final PrivateDnsUnknown INSTANCE = new PrivateDnsUnknown();

    private PrivateDnsUnknown() {
    }
}
