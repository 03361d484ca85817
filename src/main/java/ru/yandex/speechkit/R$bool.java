/*
 * Holds one int constant, ysk_is_tablet, inlined wherever it is read.
 */
package ru.yandex.speechkit;

public final class R$bool {
    public static final int ysk_is_tablet = 2131623937;
}
