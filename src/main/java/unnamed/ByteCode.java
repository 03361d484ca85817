package unnamed;

import com.squareup.wire.ProtoAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialiser of a Wire adapter; the kind picks which one. Kind 28 is QuarkConfig's
 * entries map (string keys to string values).
 */
public final class ByteCode implements Function0 {
    public final byte kind;

    public ByteCode(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 28:
                return ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
