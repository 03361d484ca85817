package unnamed.netstate;

/** Private DNS with a fixed server. */
public final class PrivateDnsStrict extends PrivateDnsMode {
}
