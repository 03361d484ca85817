// Stand-in for the parameters of the sign-in library's account upgrade (the account's uid and environment, the track id and two more values); the upgrade never runs here.
package com.yandex.passport.internal.usecase.ui;

public final class o1 {
    public o1(Object uid, Object environment, String trackId, String second, String third) {
    }
}
