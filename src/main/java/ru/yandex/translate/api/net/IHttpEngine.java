/*
 * Abstraction over running one HTTP call: a single execute, a retried execute that returns
 * YaResponse, and runInBackground, which RestApiCall uses to cancel the call.
 */
package ru.yandex.translate.api.net;

import java.io.IOException;

import retrofit2.Response;

public interface IHttpEngine<T> {

    abstract void runInBackground();

    /**
     *
     * если ответ не успешен, то body = null
     *
     */
    abstract YaResponse<T> executeWithRetry() throws IOException, InterruptedException;


    abstract Response<T> execute() throws IOException, InterruptedException;
}
