// Stand-in for the sign-in library's credential source kinds (Native: the system credential manager).
package com.yandex.passport.internal.sloth.credentialmanager;

public final class f {
    public static final f Native = new f();

    private f() {
    }
}
