/*
 * Exception that carries a list of error strings reported by the host and can be serialized with
 * kotlinx. One constructor takes errors for direct use, and the other is called by
 * HostErrorsSerializer during decoding. The serializer's element type comes from the lazy
 * serializers array.
 */
package com.yandex.passport.api.exception;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;

@Serializable
public final class HostProcessedException extends PassportException {
    public static final HostErrorsCompanion Companion = new HostErrorsCompanion();
    public final List errors;
    /**
     * PUBLICATION mode may run the factory more than once under contention but publishes one
     * value. Kind 0 yields a String list serializer.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializersFactory((byte) 0))};

    // Used by the generated serializer; bit 0 of seen marks the required errors field.
    public HostProcessedException(int seen, List list) {
        if (1 != (seen & 1)) {
            // throwMissingFieldException is expected to throw, and the `throw null` after it keeps
            // the field unassigned on that path.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HostErrorsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The implicit PassportException() call leaves the message of a decoded instance null.
        this.errors = list;
    }

    public HostProcessedException(ArrayList arrayList) {
        // The message shows the list's toString, for example "Host-processed errors: [a, b]".
        super("Host-processed errors: " + arrayList);
        this.errors = arrayList;
    }
}
