package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

/**
 * A failed credential request: the error's type string and its message.
 */
public abstract class CredentialError extends GetCredentialException {
    protected CredentialError(String type, CharSequence message) {
        super(type, message);
    }

    /**
     * An error whose type was not kept (TypedCharSequence): reported as the unknown credential error type.
     * GUESS: its messages are the library's selector-launch and unsupported-device failures.
     */
    protected CredentialError(CharSequence message) {
        super("android.credentials.GetCredentialException.TYPE_UNKNOWN", message);
    }
}
