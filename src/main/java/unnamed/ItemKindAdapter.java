/*
 * Turns the integer read from the wire back into an ItemKind constant for Wire's enum decoding;
 * type, syntax and identity pass unchanged to EnumAdapter.
 */
package unnamed;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

/**
 * Wire adapter of ItemKind. Wire values 0 to 5 map to the constants; any other value gives null.
 */
public final class ItemKindAdapter extends EnumAdapter {

    public ItemKindAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int value) {
        switch (value) {
            case 0:
                return ItemKind.Undefined;
            case 1:
                return ItemKind.Base;
            case 2:
                return ItemKind.Pro;
            case 3:
                return ItemKind.External;
            case 4:
                return ItemKind.Search;
            case 5:
                return ItemKind.DeepResearch;
            // For example, 6 or -1 matches none of the cases above and yields null rather than a
            // constant.
            default:
                return null;
        }
    }
}
