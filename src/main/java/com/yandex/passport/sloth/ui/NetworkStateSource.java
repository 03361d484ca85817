/*
 * An interface declaring no methods; it serves only as a type.
 */
package com.yandex.passport.sloth.ui;

public interface NetworkStateSource {
}
