/*
 * Serializable value pairing a currency name with a symbol, with equality, hash and string form
 * built from both fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Currency in the waterfall entry (name + symbol).
 */
@kotlinx.serialization.Serializable
public final class DebugWaterfallCurrency {
    public final String name;
    public final String symbol;

    public DebugWaterfallCurrency(int seen, String name, String symbol) {
        // seen is the serializer's presence mask: bit 0 for name, bit 1 for symbol. Both are
        // required, so a mask of 1 (symbol missing) goes to throwMissingFieldException, which
        // names the absent bits of 3.
        if (3 != (seen & 3)) {
            DebugWaterfallCurrencySerializer serializer = DebugWaterfallCurrencySerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DebugWaterfallCurrencySerializer.descriptor);
            throw null;
        } else {
            this.name = name;
            this.symbol = symbol;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DebugWaterfallCurrency)) return false;
        DebugWaterfallCurrency cur = (DebugWaterfallCurrency) other;
        if (!Intrinsics.areEqual(this.name, cur.name)) return false;
        if (!Intrinsics.areEqual(this.symbol, cur.symbol)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines 31 * name hash + symbol hash, the same two fields equals compares.
        int hash = this.name.hashCode();
        return 31 * hash + this.symbol.hashCode();
    }

    @Override
    public String toString() {
        // The printed label reads DebugPanelWaterfallCurrency, not this class name.
        return CommonHelpers.concatFourStrings("DebugPanelWaterfallCurrency(name=", this.name, ", symbol=", this.symbol, ")");
    }
}
