/*
 * Builds values on demand as a Function0, choosing what to return by the byte kind fixed at
 * construction. Most kinds return a serializer. Some are bare BackendError or CommonUrl
 * serializers. Others wrap jmd.a, a BackendError serializer or one of the Network serializers in
 * ListOrSetSerializer or nc7. A few kinds return something else: a Compose mutable state, Unit or
 * a UrlSupplier. Two kinds only throw, so invoking them reports that a required value was never
 * supplied.
 */
package com.yandex.passport.api.exception;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.common.url.UrlSupplier;
import com.yandex.passport.data.network.NetworkElementSerializer;
import com.yandex.passport.data.network.NetworkEntrySerializer;
import com.yandex.passport.data.network.NetworkItemSerializer;
import com.yandex.passport.data.network.NetworkObjectSerializer;
import com.yandex.passport.data.network.NetworkRecordSerializer;
import com.yandex.passport.data.network.NetworkValueSerializer;

import unnamed.ListOrSetSerializer;
import unnamed.jmd;
import unnamed.nc7;
import kotlin.Unit;

/**
 * SerializersFactory's kinds 1 to 27: nothing in the tree builds them (only
 * HostProcessedException builds SerializersFactory, with kind 0), and they wait on BackendError,
 * CommonUrl, UrlSupplier, nc7 and the Network*Serializer classes.
 */
public final class SerializersFactoryKinds implements Function0 {
    /**
     * The kind is the only state, and invoke switches on it on every call, so one instance always
     * yields the same kind of result.
     */
    public final byte kind;

    public SerializersFactoryKinds(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // Kind 1 passes on whatever BackendError.a() returns instead of building a
                // serializer here.
                return BackendError.a();
            case 2:
                // Kinds 2, 4 and 13 build the same wrapper. Each invoke creates a new
                // ListOrSetSerializer, so two calls return distinct instances.
                return new ListOrSetSerializer(BackendError.Companion.serializer(), (byte) 0);
            case 3:
                return BackendError.Companion.serializer();
            case 4:
                return new ListOrSetSerializer(BackendError.Companion.serializer(), (byte) 0);
            case 5:
                return BackendError.Companion.serializer();
            case 6:
                return new ListOrSetSerializer(jmd.a, (byte) 0);
            case 7:
                // Kinds 7 and 8 never return a value: every invoke throws IllegalStateException.
                throw new IllegalStateException("No DarkMode provided");
            case 8:
                throw new IllegalStateException("No isWhiteLabel provided");
            case 9:
                // Kind 9 gives a fresh state that starts at false and uses structural equality, so
                // writing an equal value does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return Unit.INSTANCE;
            case 11:
                return new ListOrSetSerializer(jmd.a, (byte) 0);
            case 12:
                // Kind 12 nests two wrappers and passes byte 1 to both, where kinds 19 and 20 pass
                // 0 to nc7.
                return new nc7(new ListOrSetSerializer(jmd.a, (byte) 1), (byte) 1);
            case 13:
                return new ListOrSetSerializer(BackendError.Companion.serializer(), (byte) 0);
            case 14:
                return new UrlSupplier((byte) 1);
            case 15:
                return new ListOrSetSerializer(jmd.a, (byte) 0);
            case 16:
                return new ListOrSetSerializer(jmd.a, (byte) 0);
            case 17:
                return new ListOrSetSerializer(NetworkEntrySerializer.INSTANCE, (byte) 0);
            case 18:
                return new ListOrSetSerializer(jmd.a, (byte) 0);
            case 19:
                return new nc7(jmd.a, (byte) 0);
            case 20:
                return new nc7(NetworkValueSerializer.INSTANCE, (byte) 0);
            case 21:
                return new ListOrSetSerializer(NetworkItemSerializer.INSTANCE, (byte) 0);
            case 22:
                return new ListOrSetSerializer(NetworkElementSerializer.INSTANCE, (byte) 0);
            case 23:
                return CommonUrl.Companion.serializer();
            case 24:
                return new ListOrSetSerializer(NetworkRecordSerializer.INSTANCE, (byte) 0);
            case 25:
                return CommonUrl.Companion.serializer();
            case 26:
                return new ListOrSetSerializer(jmd.a, (byte) 0);
            case 27:
                return new ListOrSetSerializer(NetworkObjectSerializer.INSTANCE, (byte) 0);
            // For example, a kind of 28 throws IllegalArgumentException with the message "kind
            // 28".
            default:
                // Kind 0 and every other value belong to SerializersFactory.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
