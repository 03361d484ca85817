// Stand-in for the ads SDK (com.monetization.ads): one HTTP header, name and value.
package com.monetization.ads.network.core;

public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
