package ru.yandex.speechkit;

import java.io.Serializable;

/**
 * An error of the SDK: a numeric code and a message.
 * The dialog screens pass it in intent extras and fragment arguments, so it is serializable.
 */
public class Error implements Serializable {
    public static final int ERROR_CANCELED = 9;

    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Error fromCode(int code) {
        return new Error(code, "Error code " + code);
    }

    public int getCode() {
        return code;
    }

    public String getString() {
        return message;
    }

    @Override
    public String toString() {
        return "Error{code=" + code + ", message='" + message + "'}";
    }
}
