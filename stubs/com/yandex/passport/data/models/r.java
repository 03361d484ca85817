// Stand-in for the sign-in library's template: the included (a) and excluded (b) names.
package com.yandex.passport.data.models;

import java.util.List;

public final class r {
    public final List a;
    public final List b;

    public r(List a, List b) {
        this.a = a;
        this.b = b;
    }
}
