// Stand-in for the sign-in library's analytics identifiers (device id a, uuid b); the analytics SDK gives none here.
package com.yandex.passport.common.analytics;

public final class b {
    public final String a;
    public final String b;

    public b(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
