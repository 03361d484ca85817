/*
 * Value object for a title, an optional subtitle with icon and optional coloured text. Any of the
 * three may be null, and all three are compared, hashed and printed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueItem extends EquatableBase {
    public final String title;
    public final DebugPanelTextWithIcon subtitle;
    public final ColoredDebugText text;

    public KeyValueItem(String title, DebugPanelTextWithIcon subtitle, ColoredDebugText text) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
    }

    public KeyValueItem(String title, String subtitleText) {
        // Convenience form that wraps a plain subtitle string in a DebugPanelTextWithIcon and
        // leaves text null.
        this(title, new DebugPanelTextWithIcon(subtitleText, 0, null, 0, 14), null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValueItem)) {
            return false;
        }
        KeyValueItem other = (KeyValueItem) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash with multiplier 31, where a null field counts as 0: ((title * 31 + subtitle) * 31)
        // + text. It uses exactly the three fields that equals compares, so equal items hash
        // alike.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        DebugPanelTextWithIcon debugPanelTextWithIcon = this.subtitle;
        int textHash = 0;
        int subtitleHash = debugPanelTextWithIcon == null ? 0 : debugPanelTextWithIcon.hashCode();
        int combined = (result + subtitleHash) * 31;
        if (this.text != null) {
            textHash = this.text.hashCode();
        }
        return combined + textHash;
    }

    @Override
    public final String toString() {
        // The label reads KeyValue rather than the class name.
        return "KeyValue(title=" + this.title + ", subtitle=" + this.subtitle + ", text=" + this.text + ")";
    }
}
