/*
 * Describes the GET request that fetches the install-type config for one tracking id; the request
 * executor takes the URI, method and parser from it and gets a ConfigResponse back through
 * ConfigResponseParser.
 */
package ru.yandex.searchlib.config;

import android.net.Uri;

import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.network.Request;

class ConfigRequest implements Request<ConfigResponse> {
    private final StandaloneJsonAdapterFactory adapterFactory;
    private final String trackingId;

    ConfigRequest(StandaloneJsonAdapterFactory adapterFactory, String trackingId) {
        this.adapterFactory = adapterFactory;
        this.trackingId = trackingId;
    }

    @Override
    public Uri getUri() {
        // The tracking id becomes the last path segment of the fixed base URI; appendPath encodes
        // it, so an id containing a slash stays one segment.
        return Uri.parse("https://config.example/track").buildUpon()
                .appendPath(trackingId)
                .build();
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public ConfigResponseParser newResponseParser() {
        return new ConfigResponseParser(adapterFactory);
    }

    @Override
    public Parser getParser() {
        // Returns a fresh parser on every call, each bound to the same adapter factory.
        return newResponseParser();
    }
}
