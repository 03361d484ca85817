/*
 * Returns one shared EmptyResponse for every statistics reply and never reads the body, because
 * the caller has no use for any reply data.
 */
package com.yandex.suggest;

import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Response;

import java.io.IOException;
import java.io.InputStream;

final class ResponseParser implements Parser {

    private static final EmptyResponse EMPTY_RESPONSE = new EmptyResponse();

    @Override
    public final Response parse(InputStream responseStream)
            throws IOException, IncorrectResponseException {
        return EMPTY_RESPONSE;
    }

}
