package unnamed;

/**
 * A credential error of a type with no class of its own; it keeps the type string it came with.
 */
public final class GenericCredentialError extends CredentialError {
    public GenericCredentialError(CharSequence message, String type) {
        super(type, message);
    }
}
