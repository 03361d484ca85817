// Stand-in for the sign-in library's pair of templates.
package com.yandex.passport.data.models;

public final class s {
    public final r a;
    public final r b;

    public s(r a, r b) {
        this.a = a;
        this.b = b;
    }
}
