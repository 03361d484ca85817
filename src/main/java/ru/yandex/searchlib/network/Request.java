/*
 * Describes one HTTP call: target URI, method name, and the parser for its body.
 */
package ru.yandex.searchlib.network;

import android.net.Uri;

public interface Request<RESP extends Response> {
    Uri getUri();

    String getMethod();

    Parser<RESP> getParser();
}
