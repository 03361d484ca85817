/*
 * Coded exception that takes either a numeric code or a message; a message-only instance gets a
 * fixed code.
 */
package unnamed;

import unnamed.codederr.CodedException;

public final class ErrorWithCodeException extends CodedException {

    public ErrorWithCodeException(int code) {
        super(code);
    }

    private static final long serialVersionUID = -1426533877490484964L;

    /**
     * Every message-only error carries code 1002.
     */
    public ErrorWithCodeException(String msg) {
        super(1002, msg);
    }
}
