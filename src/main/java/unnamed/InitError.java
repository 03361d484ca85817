package unnamed;

import com.yandex.quark.jni.NativeException;

/**
 * The error of a failed native call: the message of the NativeException that the call threw.
 */
public final class InitError {
    public final String message;

    public InitError(NativeException exception) {
        this(exception.getMessage());
    }

    public InitError(String message) {
        this.message = message;
    }

    public final String getDetails() {
        return this.message;
    }

    public final String toString() {
        return "InitError(message=" + this.message + ")";
    }
}
