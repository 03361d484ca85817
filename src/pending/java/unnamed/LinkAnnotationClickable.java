/*
 * Value class for a clickable link annotation, holding a tag, an optional style and an optional
 * action handler, and exposing them to ar8 through a() and b().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkAnnotationClickable extends ar8 {
    public final String tag;
    public final LinkStyle linkStyle;
    public final CallbackHandler linkAction;

    public LinkAnnotationClickable(String tag, LinkStyle linkStyle, CallbackHandler linkAction) {
        this.tag = tag;
        this.linkStyle = linkStyle;
        this.linkAction = linkAction;
    }

    @Override
    public final CallbackHandler a() {
        return this.linkAction;
    }

    @Override
    public final LinkStyle b() {
        return this.linkStyle;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * tag is compared and hashed directly, so it must be non-null. Style and action may be null
     * and are compared with Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            result = false;
            if (other instanceof LinkAnnotationClickable) {
                LinkAnnotationClickable clickable = (LinkAnnotationClickable) other;
                if (this.tag.equals(clickable.tag) && Intrinsics.areEqual(this.linkStyle, clickable.linkStyle) && Intrinsics.areEqual(this.linkAction, clickable.linkAction)) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int tagHash = this.tag.hashCode();
        LinkStyle style = this.linkStyle;
        int actionHash = 0;
        int styleHash;
        if (style != null) {
            styleHash = style.hashCode();
        } else {
            styleHash = 0;
        }

        // Null parts hash as 0: a tag hash of 5 with both others null gives (5 * 31 + 0) * 31 + 0
        // = 4805.
        int hash = (tagHash * 31 + styleHash) * 31;
        CallbackHandler action = this.linkAction;
        if (action != null) {
            actionHash = action.hashCode();
        }

        return hash + actionHash;
    }

    @Override
    public final String toString() {
        // Only the tag appears in the string form.
        return Util.appendClosed(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
