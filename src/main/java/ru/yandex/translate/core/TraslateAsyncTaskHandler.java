/*
 * Callbacks for an async task's start, cancel check, finish, success and failure.
 */
package ru.yandex.translate.core;

public interface TraslateAsyncTaskHandler {
    public void onStart();
    public boolean onCancelled();
    public void onFinish();
    public void onSuccess(ParamBundle fetched);
    public void onFailure(ParamBundle failuredFetched);
}
