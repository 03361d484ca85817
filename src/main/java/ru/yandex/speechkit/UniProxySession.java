/*
 * Wraps a native session object created from a URL. The constructor stores the URL and keeps the
 * handle returned by native_Create. When the inherited destroy runs, destroyHandle frees that
 * handle through native_Destroy.
 */
package ru.yandex.speechkit;

import ru.yandex.speechkit.internal.NativeHandleHolder;

public final class UniProxySession extends NativeHandleHolder {
    public static final String DEFAULT_UNIPROXY_URL = "wss://voiceservices.yandex.net/uni.ws";

    private final String url;

    UniProxySession(String url) {
        this.url = url;
        setNativeHandle(native_Create(url));
    }

    /**
     * Synchronized, so concurrent destroy calls on one session run one after the other before the
     * inherited teardown.
     */
    @Override
    public synchronized void destroy() {
        super.destroy();
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected void destroyHandle(long handle) {
        native_Destroy(handle);
    }

    @Override
    public String toString() {
        return "UniProxySession {handle = " + getNativeHandle() + ", url = " + getUrl() + "}";
    }

    private native long native_Create(String url);

    private native void native_Destroy(long handle);
}
