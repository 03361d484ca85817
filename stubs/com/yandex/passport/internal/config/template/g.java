// Stand-in for the sign-in library's stored template config (a: its data store); nobody is signed in, so nothing is stored.
package com.yandex.passport.internal.config.template;

import androidx.datastore.core.DataStore;
import com.yandex.passport.data.models.r;
import java.util.Collections;

public final class g {
    public final DataStore<c> a;

    public g(DataStore<c> a) {
        this.a = a;
    }

    /** The default second template: nothing included, nothing excluded. */
    public static r a() {
        return new r(Collections.emptyList(), Collections.emptyList());
    }
}
