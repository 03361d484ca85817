// Stand-in for the sign-in library's account filter: the environment whose accounts it selects.
package com.yandex.passport.internal.entities;

public final class j {
    public final Object environment;

    public j(Object environment) {
        this.environment = environment;
    }
}
