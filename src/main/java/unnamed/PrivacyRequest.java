package unnamed;

/**
 * The external privacy request an ExternalPrivacyContext carries; contexts compare and hash by it.
 */
public abstract class PrivacyRequest {
}
