// Stand-in for the sign-in library's automatic sign-in properties: nothing reads them, as no automatic sign-in runs.
package com.yandex.passport.internal.properties;

import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.j;

public final class g {
    public g(j filter, Theme theme, int mode, Object message, boolean flag, Object extra1, Object extra2) {
    }
}
