package ru.yandex.translate.core;

/**
 * The result of one HTTP query or translate task together with its outcome.
 */
public class ParamBundle {
    private Object result;
    private final Errors error;

    public ParamBundle(Object result, Errors error) {
        this.result = result;
        this.error = error;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Errors getError() {
        return error;
    }
}
