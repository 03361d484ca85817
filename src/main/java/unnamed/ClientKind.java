/*
 * Defines the client kinds as Wire proto3 enum constants numbered 0 through 12. Each number is
 * stored as a byte and returned widened to an int by getValue.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum ClientKind implements WireEnum {
    Undefined(0),
    Web(1),
    Scenario(2),
    SmartSpeaker(3),
    RemoteControl(4),
    Proactivity(5),
    Cast(6),
    Timetable(7),
    Push(8),
    SearchApp(9),
    ThisClient(10),
    SmartTv(11),
    VAD(12);

    public static final ClientKindAdapter ADAPTER;

    public final byte value;

    static {
        // The adapter is built with proto3 syntax and with Undefined, the constant numbered 0.
        ADAPTER = new ClientKindAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClientKind.class), Syntax.PROTO_3, Undefined);
    }

    ClientKind(int value) {
        byte b = (byte) value;
        this.value = b;
    }

    @Override // com.squareup.wire.WireEnum
    public final int getValue() {
        return this.value;
    }
}
