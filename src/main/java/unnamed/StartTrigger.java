package unnamed;

/**
 * What starts a StartOnceHolder's session. StartOnceHolder takes it but keeps nothing of it.
 */
public interface StartTrigger {
}
