/*
 * Callbacks for an asynchronous HTTP request, including one that turns the response body into T.
 */
package ru.yandex.translate.core;

public interface AsyncHttpResponseHandler<T> {

    public void onStart();

    public T onParseResponse(String responseBody);

    public void onSuccess(T result);

    public void onFailure(ParamBundle errors);

    public void onFinish();

}
