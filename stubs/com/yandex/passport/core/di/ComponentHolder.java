// Stand-in for the sign-in library's component access: the component is the stand-in holder, whose experiments fetcher fetches nothing.
package com.yandex.passport.core.di;

import com.yandex.passport.internal.di.a;

public final class ComponentHolder {
    private ComponentHolder() {
    }

    public static a getComponent() {
        return a.a();
    }
}
