package com.yandex.passport.api.exception;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

// Supplies the value selected by kind when invoked.
public final class SerializersFactory implements Function0 {
    /**
     * Fixed at construction, so invoke takes the same branch on every call.
     */
    public final byte kind;

    public SerializersFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached. Branches using new build a fresh object on every call, so a caller
        // that needs one instance must keep it.
        switch (this.kind) {
            case 0:
                // Kind 0 is the kind HostProcessedException.serializers uses for its errors field.
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                // Any other kind, including negative byte values, gives the same result as kind 0
                // (kinds 1-27 moved to SerializersFactoryKinds).
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
    }
}
