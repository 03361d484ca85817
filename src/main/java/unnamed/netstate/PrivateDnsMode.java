package unnamed.netstate;

/** The private DNS mode: PrivateDnsUnknown, PrivateDnsOff, PrivateDnsOpportunistic or PrivateDnsStrict. */
public abstract class PrivateDnsMode {
}
