package unnamed.netstate;

/** Private DNS is used when the server supports it. */
public final class PrivateDnsOpportunistic extends PrivateDnsMode {
    public static final PrivateDnsOpportunistic INSTANCE = new PrivateDnsOpportunistic();

    private PrivateDnsOpportunistic() {
    }
}
