/*
 * Fluent builder that stores a URL and passes it to the UniProxySession constructor.
 */
package ru.yandex.speechkit;

public final class UniProxySession$Builder {
    private String url;

    public UniProxySession$Builder setUrl(String url) {
        this.url = url;
        return this;
    }

    public UniProxySession build() {
        return new UniProxySession(url);
    }
}
