/*
 * Immutable close-button value pairing a type code with optional text, compared and hashed by both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Close button value: a type (1 = text, 2 = image) and an optional text.
 */
public final class CloseButton {
    public final int type;
    public final String text;

    public CloseButton(int type, String text)  {
        this.type = type;
        this.text = text;
    }

    @Override
    public int hashCode() {
        // Combines the type code with the text's hash in the usual 31-multiplier way; a null text
        // contributes 0.
        int result = Analytics.ordinal(type);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CloseButton)) return false;
        CloseButton other = (CloseButton) obj;
        if (this.type != other.type) return false;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public String toString() {
        // Type 1 prints as TEXT, 2 as IMAGE and any other code as "null", so type 1 with text "x"
        // prints "CloseButtonValue(type=TEXT, text=x)".
        return "CloseButtonValue(type=" + (type == 1 ? "TEXT" : type == 2 ? "IMAGE" : "null") + ", text=" + text + ")";
    }
}
