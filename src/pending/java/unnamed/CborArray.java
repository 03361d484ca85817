/*
 * Represents a CBOR array value that checks its nesting depth when it is built. Its depth is one
 * more than the deepest element. Ordering compares the major type first, then the length, then
 * each element in turn. equals and hashCode rely on the item list, and toString prints one element
 * per line with two-space indentation.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class CborArray extends CborItem {
    public final CborItemList items;
    public final int depth;

    public CborArray(CborItemSource items) throws CacheDatabaseException {
        // A null list raises NullPointerException.
        if (items == null) {
            throw null;
        }

        this.items = items;
        int i = 0;
        CborItemList list = this.items;

        int maxDepth = 0;
        while (i < list.size()) {
            int d = ((CborItem) list.get(i)).depth();
            if (maxDepth < d) {
                maxDepth = d;
            }
            i++;
        }

        // An empty array has depth 1, and an array holding only that empty array has depth 2.
        this.depth = maxDepth + 1;
        // The limit is checked after the depth is computed, so a ninth level fails while the
        // object is still being built.
        if (this.depth > 8) {
            throw new CacheDatabaseException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int depth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object obj) {
        CborItem other = (CborItem) obj;
        int otherType = other.majorType();
        int type = CborItem.tagOf((byte) -128);
        // Items of a different major type are ordered by the difference of their types; only
        // same-type items are cast to CborArray.
        if (type != otherType) {
            return type - other.majorType();
        }

        CborArray otherArr = (CborArray) other;
        CborItemList thisList = this.items;
        CborItemList otherList = otherArr.items;

        // A shorter array sorts first whatever its contents: [5] against [1, 2] gives 1 - 2 = -1.
        if (thisList.size() != otherList.size()) {
            return thisList.size() - otherList.size();
        }

        // Arrays of equal length are compared element by element; the first nonzero result
        // decides, and 0 means all elements compare equal.
        for (int i = 0; i < thisList.size(); i++) {
            int itemCmp = ((CborItem) thisList.get(i)).compareTo((CborItem) otherList.get(i));
            if (itemCmp != 0) {
                return itemCmp;
            }
        }

        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (CborArray.class != obj.getClass()) {
            return false;
        }

        CborArray other = (CborArray) obj;
        return this.items.equals(other.items);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the fixed type with the list, which keeps it consistent with equals,
        // which compares the lists.
        Object[] vals = new Object[]{Integer.valueOf(CborItem.tagOf((byte) -128)), this.items};
        return Arrays.hashCode(vals);
    }

    @Override
    public final String toString() {
        CborItemList list = this.items;

        if (list.isEmpty()) {
            return "[]";
        }

        ArrayList itemStrings = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CborItem item = (CborItem) list.get(i);
            String itemStr = item.toString();
            // Each newline in an element gains two more spaces, so the element "[\n  1\n]" prints
            // as "[\n    1\n  ]" inside its parent.
            itemStr = itemStr.replace("\n", "\n  ");
            itemStrings.add(itemStr);
        }

        StringBuilder sb = new StringBuilder("[\n  ");
        Iterator iterator = itemStrings.iterator();

        // Appendable.append declares IOException, so it is caught here; if it happens, it is
        // reported and null is returned.
        try {
            if (iterator.hasNext()) {
                ((Appendable) sb).append(Indenter.toCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    ((Appendable) sb).append((CharSequence) ",\n  ");
                    ((Appendable) sb).append(Indenter.toCharSequence(iterator.next()));
                }
            }
        } catch (IOException e) {
            ErrorReporter.report(e);
            return null;
        }

        sb.append("\n]");
        return sb.toString();
    }
}
