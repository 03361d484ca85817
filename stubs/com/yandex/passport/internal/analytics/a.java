// Stand-in for the sign-in library's analytics event of a token request (m is the one its token use case sends, k the auto-login's account lookup; c() is what it reports); nothing is reported here.
package com.yandex.passport.internal.analytics;

public final class a {
    public static final a m = new a();
    public static final a k = new a();

    private a() {
    }

    /** What the event reports: nothing, as reporting is off. */
    public String c() {
        return null;
    }
}
