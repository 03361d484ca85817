// Stand-in for the sign-in library's experiments fetch service (f its companion); the experiments are never fetched here.
package com.yandex.passport.internal.flags.experiments;

public final class FetchExperimentsService {
    public static final Object f = new Object();

    private FetchExperimentsService() {
    }
}
