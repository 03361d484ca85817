/*
 * Immutable set of text style values. Its constructor replaces chosen arguments with defaults
 * according to a bit mask.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class StyleParams {
    public final String text;
    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float alpha;
    public final List items;
    public final ArrayList itemList;

    /**
     * Each set bit in i discards the matching argument. Bits 0 to 8 cover text, offsetX, offsetY,
     * blurRadius, scaleX, scaleY, rotation, alpha and items in that order. Example: i = 48 sets
     * bits 4 and 5, so scaleX and scaleY become 1 whatever was passed.
     */
    public StyleParams(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        if ((i & 4) != 0) {
            f2 = 0.0f;
        }
        if ((i & 8) != 0) {
            f3 = 0.0f;
        }
        if ((i & 16) != 0) {
            f4 = 1.0f;
        }
        if ((i & 32) != 0) {
            f5 = 1.0f;
        }
        if ((i & 64) != 0) {
            f6 = 0.0f;
        }
        if ((i & 128) != 0) {
            f7 = 0.0f;
        }
        if ((i & 256) != 0) {
            int i2 = ConfigConstants.DEFAULT_FLAGS;
            list = CollectionsKt.emptyList();
        }
        List list2 = list;
        this.text = str;
        this.offsetX = f;
        this.offsetY = f2;
        this.blurRadius = f3;
        this.scaleX = f4;
        this.scaleY = f5;
        this.rotation = f6;
        this.alpha = f7;
        this.items = list2;
        // itemList always starts as a new, empty list, separate from items.
        this.itemList = new ArrayList();
    }
}
