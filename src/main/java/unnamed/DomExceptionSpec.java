package unnamed;

import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException;

/**
 * The DOM exception of a public key credential request: its DOM error kind and message. Its type
 * string is the DOM exception type, a slash and the error kind's type.
 */
public final class DomExceptionSpec extends CredentialError {
    public static final String TYPE_DOM_EXCEPTION = GetPublicKeyCredentialDomException.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION;

    public final DomExceptionType domError;

    public DomExceptionSpec(DomExceptionType domError, CharSequence message) {
        super(TYPE_DOM_EXCEPTION + "/" + domError.getType(), message);
        this.domError = domError;
    }
}
