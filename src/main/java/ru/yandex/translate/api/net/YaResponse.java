package ru.yandex.translate.api.net;

/**
 * Оболочка для сетевого ответа с доп. данными о коде результата.
 */
public final class YaResponse<T> {

    private int code;
    private final T body;

    public YaResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    /**
     * The code comes only from the body: null gives 400, anything else gives 200.
     */
    public YaResponse(T body) {
        this(body == null ? 400 : 200, body);
    }

    public T getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    /**
     * True for a 2xx code.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    /**
     * Another name for getBody.
     */
    public T getResult() {
        return body;
    }
}
