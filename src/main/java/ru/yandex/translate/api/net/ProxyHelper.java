/*
 * Picks an HTTP proxy for outgoing connections. A host and port from the app config take
 * precedence; otherwise the JVM proxy properties for the scheme are used. The result is checked
 * and turned into a java.net.Proxy, and a missing or invalid value gives Proxy.NO_PROXY.
 */
package ru.yandex.translate.api.net;

import android.support.v4.util.Pair;

import java.net.InetSocketAddress;
import java.net.Proxy;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

class ProxyHelper {
    Proxy getProxy(boolean isHttps) {
        Pair<String, Integer> proxy = resolveProxy(isHttps);
        if (proxy == null) {
            return Proxy.NO_PROXY;
        }
        // This check covers the system-property path as well, which resolveProxy does not
        // validate; for example, port 70000 gives NO_PROXY.
        if (isInvalidProxy(proxy.first, proxy.second)) {
            return Proxy.NO_PROXY;
        }
        InetSocketAddress addr = null;
        try {
            // InetSocketAddress throws IllegalArgumentException for an unusable host or port; the
            // error is reported and the connection goes direct.
            addr = new InetSocketAddress(proxy.first, proxy.second);
        } catch (IllegalArgumentException ex) {
            LoggerHelper.reportError(ex);
            return Proxy.NO_PROXY;
        }
        return new Proxy(Proxy.Type.HTTP, addr);
    }

    Pair<String, Integer> getConfigProxy() {
        TranslateConfig cfg = ConfigRepository.getInstance().getConfig();
        String host = cfg.getProxyHost();
        int port = cfg.getProxyPort();
        // Returns null when the host is empty or the port is outside 0 to 65535, which sends
        // resolveProxy to the system properties.
        if (isInvalidProxy(host, port)) {
            return null;
        }
        return Pair.create(host, port);
    }

    private Pair<String, Integer> resolveProxy(boolean isHttps) {
        Pair<String, Integer> cfgProxy = getConfigProxy();
        final String host;
        final int port;
        if (cfgProxy == null) {
            Pair<String, Integer> sysProxy = getSystemProxy(isHttps);
            if (sysProxy == null) {
                return null;
            }
            // Sets a JVM-wide property each time the system proxy properties are used, affecting
            // later connections in the process.
            System.setProperty("java.net.useSystemProxies", "true");
            host = sysProxy.first;
            port = sysProxy.second;
        } else {
            host = cfgProxy.first;
            port = cfgProxy.second;
        }
        return Pair.create(host, port);
    }

    private static boolean isInvalidProxy(String host, int port) {
        // Valid ports run from 0 to 65535 inclusive.
        return StringUtils.isEmpty(host) || port < 0 || port > 65535;
    }

    private static Pair<String, Integer> getSystemProxy(boolean isHttps) {
        String host;
        String port;

        if (isHttps) {
            host = System.getProperty("https.proxyHost");
            port = System.getProperty("https.proxyPort");
        } else {
            host = System.getProperty("http.proxyHost");
            port = System.getProperty("http.proxyPort");
        }

        // A non-numeric port makes Integer.parseInt throw NumberFormatException, which reaches the
        // caller of getProxy.
        if (StringUtils.isEmpty(host) || port == null)
            return null;

        return Pair.create(host, Integer.parseInt(port));
    }
}
