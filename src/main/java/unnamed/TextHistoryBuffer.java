/*
 * Keeps a history of text values as a chain of holders, newest at head, each holder linking to the
 * older one through first and storing its value in second. appendText skips a value equal to the
 * head's, replaces the head's value when only the text matches, and otherwise pushes a new head
 * and adds its text length to totalLength. When totalLength passes the limit, one oldest entry is
 * dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextHistoryBuffer {
    public MultiTypeHolder head;
    public MultiTypeHolder tail;
    public int totalLength;
    public Long lastTimestamp;
    public boolean dirty;

    public final void appendText(TextValue2 textValue2) {
        boolean areEqual;
        // Every call clears dirty first, even one that changes nothing.
        this.dirty = false;
        MultiTypeHolder multiTypeHolder = this.head;
        if (Intrinsics.areEqual(textValue2, multiTypeHolder != null ? (TextValue2) multiTypeHolder.second : null)) {
            return;
        }
        String str = textValue2.text.getText();
        MultiTypeHolder multiTypeHolder2 = this.head;
        TextValue2 headValue;
        if (multiTypeHolder2 == null || (headValue = (TextValue2) multiTypeHolder2.second) == null) {
            // With no head, the text is compared with null.
            areEqual = Intrinsics.areEqual(str, null);
        } else {
            areEqual = Intrinsics.areEqual(str, headValue.text.getText());
        }
        MultiTypeHolder multiTypeHolder3 = this.head;
        if (areEqual) {
            if (multiTypeHolder3 != null) {
                // The text is the same, so totalLength needs no change.
                multiTypeHolder3.second = textValue2;
                return;
            }
            return;
        }
        this.head = new MultiTypeHolder(multiTypeHolder3, textValue2, (byte) 9);
        // Every push clears tail.
        this.tail = null;
        MultiTypeHolder multiTypeHolder4 = null;
        this.totalLength = textValue2.text.getText().length() + this.totalLength;
        // Over 100000 characters in total, the oldest entry is dropped. Only one entry goes per
        // append, and its length is taken off totalLength.
        if (this.totalLength <= 100000) {
            return;
        }
        MultiTypeHolder multiTypeHolder5 = this.head;
        // A lone entry is never dropped, even past the limit.
        if ((multiTypeHolder5 != null ? (MultiTypeHolder) multiTypeHolder5.first : null) == null) {
            return;
        }
        // Walk to the second-to-last entry and cut off the oldest one
        while (true) {
            if (multiTypeHolder5 == null || (multiTypeHolder4 = (MultiTypeHolder) multiTypeHolder5.first) == null || (multiTypeHolder4 = (MultiTypeHolder) multiTypeHolder4.first) == null) {
                break;
            } else {
                multiTypeHolder5 = (MultiTypeHolder) multiTypeHolder5.first;
            }
        }
        if (multiTypeHolder5 != null) {
            MultiTypeHolder dropped = (MultiTypeHolder) multiTypeHolder5.first;
            if (dropped != null && dropped.second != null) {
                this.totalLength -= ((TextValue2) dropped.second).text.getText().length();
            }
            multiTypeHolder5.first = null;
        }
    }
}
