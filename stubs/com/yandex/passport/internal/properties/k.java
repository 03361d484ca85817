// Stand-in for the sign-in library's login properties builder: the theme, account filter and uid the caller sets.
package com.yandex.passport.internal.properties;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.j;

public final class k {
    public Theme f;
    public j b_2;
    public PassportUid h;
}
