package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared base of small value kinds told apart by one byte (the kind number each subclass passes
 * up). Only the kind is kept here; each subclass adds its own fields and behaviour.
 */
public abstract class ByteShapeBase {
    public final byte kind;

    public ByteShapeBase(byte kind) {
        this.kind = kind;
    }

    /**
     * Where a child of the given size sits across the axis (the cross-axis alignment kind,
     * HorizontalCrossAxisAlignment, overrides it); no other kind places children.
     */
    public int getCrossAxisPosition(int size, int space, LayoutDirection layoutDirection, Placeable placeable, int beforeCrossAxisAlignmentLine) {
        throw new UnsupportedOperationException("kind " + kind + " places no children");
    }

    /**
     * Writes value under key; a null value leaves the key out (JSONObject.put removes it).
     */
    public static void T(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
