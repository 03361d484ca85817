/*
 * Returns null for headers, body and content type, so a subclass needs to supply only the URL,
 * method and parser of its request.
 */
package ru.yandex.searchlib.network;

import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.Response;

import java.util.Map;

public abstract class BaseRequest<RESP extends Response> implements Request<RESP> {

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    @Override
    public String getContentType() {
        return null;
    }
}
