// Stand-in for the sign-in library's login properties builder (not in the tree): keeps the uid to sign in again; the signed-out launcher ignores it.
package com.yandex.passport.api;

public final class r1 {

    public PassportUid uid;

    public void b(PassportUid uid) {
        this.uid = uid;
    }

    public r1 a() {
        return this;
    }
}
