// Stand-in for the sign-in library's relogin properties builder: the uid, theme and login properties the caller sets.
package com.yandex.passport.internal.properties;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.Theme;

public final class b {
    public PassportUid a;
    public Theme b;
    public Object c;
}
