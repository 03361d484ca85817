// Stand-in for the sign-in library's event writer: events are dropped.
package com.yandex.passport.internal.report;

import java.util.Map;

public final class od {

    public void a(String event, Map params) {
    }

    public void b(String event, Map params) {
    }
}
