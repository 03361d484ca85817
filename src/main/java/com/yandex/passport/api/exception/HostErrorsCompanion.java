/*
 * Builds HostProcessedException values from SlothError lists and hands out the singleton
 * serializer for that exception.
 */
package com.yandex.passport.api.exception;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.yandex.passport.sloth.SlothError;

import kotlinx.serialization.KSerializer;

public final class HostErrorsCompanion {
    public static HostProcessedException create(List list) {
        Iterable iterable = (List) list;
        // The list is presized to the input's size, or to 10 when the Iterable is not a
        // Collection.
        ArrayList r = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Only each SlothError's error field is kept, in input order.
            r.add(((SlothError) it.next()).error);
        }
        return new HostProcessedException(r);
    }

    public final KSerializer serializer() {
        return HostErrorsSerializer.INSTANCE;
    }
}
