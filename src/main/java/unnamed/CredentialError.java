package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

/**
 * A failed credential request: the error's type string and its message.
 */
public abstract class CredentialError extends GetCredentialException {
    protected CredentialError(String type, CharSequence message) {
        super(type, message);
    }
}
