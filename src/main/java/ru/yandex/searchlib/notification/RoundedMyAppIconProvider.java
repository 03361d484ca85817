/*
 * Shared single instance of the rounded icon provider; all behaviour comes from its base class.
 */
package ru.yandex.searchlib.notification;

public final class RoundedMyAppIconProvider extends BaseRoundedAppIconProvider {

    public static final RoundedMyAppIconProvider INSTANCE = new RoundedMyAppIconProvider();
}
