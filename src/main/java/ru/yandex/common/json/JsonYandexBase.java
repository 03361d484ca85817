package ru.yandex.common.json;

/**
 * Common part of the service's JSON answers: the status code (200 on success) and, on failure, a
 * message. Read by Jackson.
 */
public class JsonYandexBase {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
