package unnamed;

/**
 * The offline-package installer that CredentialRequestChecker is built with; it only holds it.
 */
public interface Connector {
}
