package unnamed;

/**
 * The privacy context sent with a log request; ExternalPrivacyContext is the one that carries a
 * PrivacyRequest.
 */
public abstract class PrivacyContextBase {
}
