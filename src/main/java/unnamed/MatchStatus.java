package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of a match result: NoMatch (0) or Match (1), in proto3 syntax.
 */
public enum MatchStatus implements WireEnum {
    NoMatch(0),
    Match(1);

    public static final MatchEnumAdapter ADAPTER;

    public final int value;

    static {
        // NoMatch (0) is handed to the adapter as its default entry.
        ADAPTER = new MatchEnumAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MatchStatus.class), Syntax.PROTO_3, NoMatch);
    }

    MatchStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
