/*
 * A Runnable that reports a fixed credential error to the handler's callback. kind chooses the
 * error: 0 sends a CreateCredentialError about null bytes in a public-key credential response, and
 * any other value sends a SelectorLaunchError about launching the selector UI.
 */
package unnamed;

public final class CredentialErrorTask implements Runnable {
    public final byte kind;

    public final CredentialRequestHandler holder;

    public CredentialErrorTask(CredentialRequestHandler holder, byte kind) {
        this.kind = kind;
        this.holder=holder;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs rather than when it is built, so it is whatever
        // the handler holds at that moment.
        byte kind = this.kind;
        CredentialRequestHandler holder = this.holder;
        switch (kind) {
            case 0: {
                androidx.credentials.CredentialManagerCallback callback = holder.callback;
                if (callback == null) {
                    callback = null;
                }
                String errorMessage = "Upon handling create public key credential response, fido module giving null bytes indicating internal error";
                // The error code and the message are passed together into CreateCredentialError.
                ErrorCode errorCode = new ErrorCode((byte) 26);
                String msg = errorMessage;
                callback.onError(new CreateCredentialError(errorCode, msg));
                break;
            }
            default: {
                androidx.credentials.CredentialManagerCallback callback2 = holder.callback;
                if (callback2 == null) {
                    callback2 = null;
                }
                CharSequence errorMessage = "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.";
                SelectorLaunchError throwable = new SelectorLaunchError(errorMessage);
                callback2.onError(throwable);
                break;
            }
        }

    }
}
