package com.yandex.suggest.experiments;

import android.net.Uri;

/**
 * An experiment flag whose value is an address.
 */
public class UriFlag {
    public final String name;
    /**
     * The value when the experiment configuration does not set the flag.
     */
    public final Uri defaultValue;

    public UriFlag(String name, Uri defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
