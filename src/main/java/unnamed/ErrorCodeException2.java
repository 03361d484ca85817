/*
 * IOException that carries an integer code along with the usual message and cause; the four
 * constructors differ only in which of message and cause they pass to IOException.
 */
package unnamed;

import java.io.IOException;

public class ErrorCodeException2 extends IOException {
    public final int code;

    public ErrorCodeException2(int code, Exception exception, String message) {
        super(message, exception);
        this.code = code;
    }

    public ErrorCodeException2(Exception exception, int code) {
        super(exception);
        this.code = code;
    }

    public ErrorCodeException2(String message, int i) {
        super(message);
        this.code = i;
    }

    public ErrorCodeException2(int code) {
        this.code = code;
    }
}
