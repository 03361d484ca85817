/*
 * Immutable value object that bundles markdown content text with its TextSpec node, a typography
 * style and an extra map. It provides value-based equality, hashing and a readable toString.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownComponentModel {
    public final String content;
    public final TextSpec node;
    public final TypographyStyle typography;
    public final Map extra;

    public MarkdownComponentModel(String content, TextSpec node, TypographyStyle typography, Map extra) {
        this.content = content;
        this.node = node;
        this.typography = typography;
        this.extra = extra;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MarkdownComponentModel) {
            MarkdownComponentModel markdownComponentModel = (MarkdownComponentModel) obj;
            // content is compared with equals, so it must be non-null; the other three fields go
            // through a comparison that tolerates null.
            return this.content.equals(markdownComponentModel.content) && Intrinsics.areEqual(this.node, markdownComponentModel.node) && Intrinsics.areEqual(this.typography, markdownComponentModel.typography) && Intrinsics.areEqual(this.extra, markdownComponentModel.extra);
        }
        return false;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier hash over content, node, typography and extra in that
        // order; it calls hashCode on every field, so all four must be non-null here.
        return this.extra.hashCode() + ((this.typography.hashCode() + ((this.node.hashCode() + (this.content.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "MarkdownComponentModel(content=" + this.content + ", node=" + this.node + ", typography=" + this.typography + ", extra=" + this.extra + ")";
    }
}
