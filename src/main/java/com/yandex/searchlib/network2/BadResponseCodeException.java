package com.yandex.searchlib.network2;

/**
 * Thrown when the server answers with an HTTP code other than 2xx.
 */
public class BadResponseCodeException extends Exception {

    public final int responseCode;

    public BadResponseCodeException(int responseCode) {
        super("Bad response code: " + responseCode);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
