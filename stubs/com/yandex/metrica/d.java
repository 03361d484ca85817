// Stand-in for the maker's analytics SDK (AppMetrica, R8-renamed): the internal reporter CounterInternal forwards to; members the callers use only.
package com.yandex.metrica;

import java.util.Map;

import org.json.JSONObject;

public interface d {

    void a(String eventName, String jsonValue);

    void a(String eventName, Map<String, Object> attributes);

    void a(String eventName, JSONObject jsonValue);

    void a(JSONObject params);

    void b(String dump);

    void b(boolean enabled);

    void a(IIdentifierCallback callback);

    void b(IIdentifierCallback callback);

    void d(int code);

    void d(String urlString);

    void e(String uuid);
}
