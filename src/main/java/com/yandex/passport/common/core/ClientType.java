/*
 * Names the two client kinds, PASSPORT and ID, with no extra state.
 */
package com.yandex.passport.common.core;

public enum ClientType {
    PASSPORT,
    ID;

    ClientType() {
    }
}
