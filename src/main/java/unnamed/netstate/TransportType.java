package unnamed.netstate;

/** A transport of the default network. */
public abstract class TransportType {
}
