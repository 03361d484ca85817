/*
 * Adapts the platform credential OutcomeReceiver to an androidx CredentialManagerCallback. Errors
 * are mapped from their type string to CredentialError subclasses. Successful responses are parsed
 * into a CredentialResult. Both outcomes go to the stored callback, and the options argument is
 * not kept.
 */
package unnamed;

import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.OutcomeReceiver;

public final class CredentialResultReceiver implements OutcomeReceiver {
    public final androidx.credentials.CredentialManagerCallback callback;

    public CredentialResultReceiver(androidx.credentials.CredentialManagerCallback callback, CredentialOptions options) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable error) {
        // Any Throwable that is not a GetCredentialException makes this cast throw
        // ClassCastException.
        GetCredentialException exception = (GetCredentialException) error;
        String type = exception.getType();
        String message = exception.getMessage();
        CredentialError credentialError;
        // A switch on a String compares with equals, so a null type throws NullPointerException
        // here.
        switch (type) {
            case "android.credentials.GetCredentialException.TYPE_UNKNOWN":
                credentialError = new GenericCredentialError(message);
                break;
            case "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION":
                credentialError = new GenericCredentialError(message);
                break;
            case "android.credentials.GetCredentialException.TYPE_INTERRUPTED":
                credentialError = new GenericCredentialError(message);
                break;
            case "android.credentials.GetCredentialException.TYPE_USER_CANCELED":
                credentialError = new GenericCredentialError(message);
                break;
            // Of the listed types, only the no-credential type gets its own error class; the rest
            // become GenericCredentialError with the message alone.
            case "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL":
                credentialError = new NoCredentialError(message);
                break;
            case "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION":
                credentialError = new GenericCredentialError(message);
                break;
            default:
                // Types that begin with the DOM exception prefix go to DomExceptionFactory with
                // the full type string; false makes the prefix match case-sensitive.
                if (kotlin.text.StringsKt.startsWith(type, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                    int marker = DomErrorTypes.marker;
                    credentialError = DomExceptionFactory.create(type, message != null ? message.toString() : null);
                } else {
                    // Any other unknown type keeps its type string next to the message.
                    credentialError = new GenericCredentialError(message, type);
                }
                break;
        }
        callback.onError(credentialError);
    }

    @Override
    public void onResult(Object result) throws NoCredentialError {
        GetCredentialResponse response = (GetCredentialResponse) result;
        Credential credential = response.getCredential();
        // parseCredential turns the credential's type and data Bundle into the value wrapped here.
        CredentialResult resultWrapper = new CredentialResult(
            ClientSupport.parseCredential(credential.getType(), credential.getData())
        );
        callback.onResult(resultWrapper);
    }
}
