/*
 * Zero-argument function that reads a JSON blob from the current row of the holder's cursor: kind
 * 0 reads "card_data" and any other kind reads "metadata". Once the holder is marked invalidated,
 * both paths pass a message to checkState and return null without touching the cursor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.database.Cursor;

import org.json.JSONObject;

public final class CardDataLoader extends Lambda implements Function0 {
    public final byte kind;

    public final CursorRowB holder;

    public CardDataLoader(CursorRowB holder, CapabilityTypeRegistry params, byte kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return this.loadCardData();
            default:
                return this.loadMetadata();
        }
    }

    private JSONObject loadCardData() {
        JSONObject result;
        if (this.holder.invalidated) {
            PreconditionsKt.checkState("Data no longer valid!");
            result = null;
        } else {
            Cursor cursor = this.holder.cursor;
            // card_data is read without a null check, so that column is expected to hold a value.
            byte[] json = cursor.getBlob(CapabilityTypeRegistry.columnIndex(cursor, "card_data"));
            result = CapabilityTypeRegistry.parseJson(json);
        }

        return result;
    }

    private JSONObject loadMetadata() {
        JSONObject result;
        if (this.holder.invalidated) {
            PreconditionsKt.checkState("Data no longer valid!");
            result = null;
        } else {
            result = null;
            Cursor cursor = this.holder.cursor;
            int index = CapabilityTypeRegistry.columnIndex(cursor, "metadata");
            byte[] json;
            // A SQL NULL in metadata gives null instead of parsed JSON.
            if (cursor.isNull(index)) {
                json = null;
            } else {
                json = cursor.getBlob(index);
            }

            if (json != null) {
                result = CapabilityTypeRegistry.parseJson(json);
            }
        }

        return result;
    }
}
