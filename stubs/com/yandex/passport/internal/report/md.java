// Stand-in for a parameter of the sign-in library's events: a name, a value, and whether it is sent.
package com.yandex.passport.internal.report;

public abstract class md {

    public abstract String getName();

    public abstract String getValue();

    public boolean a() {
        return true;
    }
}
