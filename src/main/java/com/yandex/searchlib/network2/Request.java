package com.yandex.searchlib.network2;

import android.net.Uri;

import java.util.Map;

/**
 * One HTTP call: address, method, headers, optional body and the parser of its answer.
 * @param <R> response type
 */
public interface Request<R extends Response> {

    Uri getUrl() throws InterruptedException;

    String getMethod();

    Map<String, String> getHeaders();

    byte[] getBody();

    String getContentType();

    Parser<R> getParser();
}
