package unnamed;

/**
 * The base of ListenerHolder, a holder of one listener reference; holders share no behaviour here.
 */
public abstract class AbstractListenerBase {
}
