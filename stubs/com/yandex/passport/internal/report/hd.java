// Stand-in for the sign-in library's device-id report: its context, the reporter it feeds and the startup identifiers it loads; the sign-in library is never started, so none is made here.
package com.yandex.passport.internal.report;

import android.content.Context;

import java.util.Map;

public final class hd {
    public Context a_2;
    public Object b;
    public Map<String, String> c;
}
