package com.yandex.promolib.campaign;

/**
 * What a restriction does when its app is installed: hide the campaign, or show it only then.
 */
public enum Restriction$AppStatus {
    HIDE_IF_INSTALLED,
    SHOW_ONLY_IF_INSTALLED
}
