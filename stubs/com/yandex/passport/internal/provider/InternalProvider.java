// Stand-in for the sign-in library's process flag: never set, so the app skips the library's release-logging process setup.
package com.yandex.passport.internal.provider;

public final class InternalProvider {
    public static boolean d;

    /** Passport's debug-reporting switch: never set, so its logger reports no exceptions. */
    public static boolean debugEnabled;

    private InternalProvider() {
    }
}
