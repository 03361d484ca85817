/*
 * Opens URLConnections that carry the app user agent, use the proxy chosen by ProxyHelper, and
 * have equal connect and read timeouts. The public entry point always uses the 4000 ms timeout.
 */
package ru.yandex.translate.api.net;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import ru.yandex.translate.utils.NetworkUtils;

public class YaUrlConnection {

    public static URLConnection openConnection(String url) throws IOException {
        return openConnection(url, false);
    }

    private static URLConnection openConnection(String url, boolean longTimeout) throws IOException {
        return openConnectionWithTimeout(url, longTimeout ? 10000 : 4000);
    }

    private static URLConnection openConnectionWithTimeout(String urlString, int timeout) throws IOException {
        URL url = new URL(urlString);
        boolean isSsl = urlString.startsWith("https");
        ProxyHelper helper = new ProxyHelper();
        URLConnection conn;
        Proxy proxy = helper.getProxy(isSsl);
        // With NO_PROXY the plain openConnection is used, leaving proxy choice to the default
        // selector.
        if (proxy == Proxy.NO_PROXY) {
            conn = url.openConnection();
        } else {
            conn = url.openConnection(proxy);
        }

        conn.setRequestProperty("User-Agent", NetworkUtils.USER_AGENT);
        // Connect and read share one value, in milliseconds.
        conn.setReadTimeout(timeout);
        conn.setConnectTimeout(timeout);
        return conn;
    }
}
