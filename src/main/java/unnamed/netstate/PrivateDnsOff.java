package unnamed.netstate;

/** Private DNS is off. */
public final class PrivateDnsOff extends PrivateDnsMode {
    public static final PrivateDnsOff INSTANCE = new PrivateDnsOff();

    private PrivateDnsOff() {
    }
}
