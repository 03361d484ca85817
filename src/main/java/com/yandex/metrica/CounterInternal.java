/*
 * Holds one process-wide instance that passes every public call, with its arguments unchanged, to
 * a single delegate and returns nothing. initialize must run before sharedInstance, which
 * otherwise throws.
 */
package com.yandex.metrica;

import java.util.Map;

import org.json.JSONObject;

public class CounterInternal {
    private static CounterInternal instance = null;

    private d impl;

    private CounterInternal(d impl) {
        this.impl = impl;
    }

    /**
     * Only the first call takes effect; a later call keeps the existing instance and drops its
     * delegate.
     */
    static void initialize(d impl) {
        if (instance == null) {
            instance = new CounterInternal(impl);
        }
    }

    /**
     * Throwing here, rather than returning null, makes a missing initialization fail at the call
     * site.
     */
    public static CounterInternal sharedInstance() {
        if (instance == null) {
            throw new IllegalStateException("CounterInternal isn't initialized. Initialize Counter to use CounterInternal.");
        }

        return instance;
    }

    /**
     * The three reportEvent overloads are chosen at compile time by the second argument's type, so
     * an untyped null there will not compile.
     */
    public void reportEvent(String eventName, String jsonValue) {
        impl.a(eventName, jsonValue);
    }

    public void reportEvent(String eventName, Map<String, Object> attributes) {
        impl.a(eventName, attributes);
    }

    public void reportEvent(String eventName, JSONObject jsonValue) {
        impl.a(eventName, jsonValue);
    }

    public void reportIdentityEvent(JSONObject params) {
        impl.a(params);
    }

    public void reportNativeCrash(String dump) {
        impl.b(dump);
    }

    public void setReportNativeCrashesEnabled(boolean enabled) {
        impl.b(enabled);
    }

    public void requestStartupIdentifiers(IIdentifierCallback callback) {
        impl.a(callback);
    }

    public void requestStartupAllParams(IIdentifierCallback callback) {
        impl.b(callback);
    }

    public void setCustomAppVersionCode(int code) {
        impl.d(code);
    }

    public void setCustomHostUrl(String urlString) {
        impl.d(urlString);
    }

    public void setUuId(String uuid) {
        impl.e(uuid);
    }
}
