/*
 * Wire protobuf enum with six item kinds numbered 0 to 5. Each code is stored as a byte and
 * returned widened to int by getValue. The adapter is built for proto3 with Undefined passed in.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemKind implements WireEnum {
    Undefined(0),
    Base(1),
    Pro(2),
    External(3),
    Search(4),
    DeepResearch(5);
    
    public static final ItemKindAdapter ADAPTER;
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public final byte value;

    static {
        ADAPTER = new ItemKindAdapter(Reflection.getOrCreateKotlinClass(ItemKind.class), Syntax.PROTO_3, Undefined);
    }

    private ItemKind(int i) {
        // Narrowing to byte loses nothing for the codes 0 to 5 used here.
        this.value = (byte) i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
