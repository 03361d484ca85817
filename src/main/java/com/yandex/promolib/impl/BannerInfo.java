package com.yandex.promolib.impl;

/**
 * What the library knows of a banner; here only its type.
 */
public class BannerInfo {

    private final int type;

    /** A banner of no known type (0). */
    public BannerInfo() {
        this(0);
    }

    public BannerInfo(int type) {
        this.type = type;
    }

    /** The banner's type code; 0 when unknown. */
    public int getType() {
        return type;
    }
}
