package com.yandex.passport.roundabout.model;

/**
 * Branding of the account chooser; CustomBranding is one kind.
 */
public interface Branding {
}
