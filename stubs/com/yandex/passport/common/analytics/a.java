// Stand-in for the sign-in library's analytics parameters (application id d, application version e); its tracker never runs, so they are empty.
package com.yandex.passport.common.analytics;

public final class a {
    public final String d;
    public final String e;

    public a(String d, String e) {
        this.d = d;
        this.e = e;
    }
}
