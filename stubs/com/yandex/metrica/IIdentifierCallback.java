// Stand-in for the maker's analytics SDK (AppMetrica): the callback that is handed the startup identifiers.
package com.yandex.metrica;

import java.util.Map;

public interface IIdentifierCallback {

    void onReceive(Map<String, String> params);
}
