// Stand-in for the sign-in library's account type setting: no account manager runs, so the value is not kept.
package com.yandex.passport.common.util;

public final class d {
    private d() {
    }

    public static void s(String accountType) {
    }
}
