// Stand-in for the sign-in library's component holder: its experiments fetcher fetches nothing.
package com.yandex.passport.internal.di;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class a {
    private static final a INSTANCE = new a();
    public final Fetcher experimentsFetcher = new Fetcher();

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    public Fetcher getExperimentsFetcher() {
        return this.experimentsFetcher;
    }

    /** The experiments fetcher: there are no experiments to fetch, so it is done at once. */
    public static final class Fetcher {
        public Object a(Object params, Continuation<?> continuation) {
            return Unit.INSTANCE;
        }

        /** The blocking form: nothing to fetch either. */
        public void fetch() {
        }
    }
}
