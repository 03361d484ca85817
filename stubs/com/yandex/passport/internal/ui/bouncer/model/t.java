// Stand-in for the sign-in library's social action result: a task id and the URL to continue with.
package com.yandex.passport.internal.ui.bouncer.model;

public final class t {
    public final String a;
    public final String b;

    public t(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
