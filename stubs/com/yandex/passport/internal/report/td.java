// Stand-in for the sign-in library's uid event parameter.
package com.yandex.passport.internal.report;

import com.yandex.passport.common.core.l;

public final class td extends md {
    public final l uid;

    public td(l uid) {
        this.uid = uid;
    }

    @Override
    public String getName() {
        return "uid";
    }

    @Override
    public String getValue() {
        return String.valueOf(this.uid);
    }
}
