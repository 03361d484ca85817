package com.yandex.promolib.service;

import android.content.Context;
import android.content.ContextWrapper;

import com.yandex.promolib.YPLConfig;

/**
 * The client application a sub task works for: its context and the configuration it was set up
 * with.
 */
public class BoundItem extends ContextWrapper {
    private final YPLConfig config;

    public BoundItem(Context base, YPLConfig config) {
        super(base);
        this.config = config;
    }

    public YPLConfig getConfig() {
        return config;
    }
}
