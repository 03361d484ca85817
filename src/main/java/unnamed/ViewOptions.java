package unnamed;

import java.util.Objects;

/**
 * Immutable display options of the translator screen. equals and hashCode cover all
 * eight fields.
 */
public final class ViewOptions {
    public final Object content;
    public final boolean enabled;
    public final int position;
    public final boolean expanded;
    public final boolean pinned;
    public final boolean collapsed;
    public final Object extra;
    public final boolean sticky;

    public ViewOptions(Object content, boolean enabled, int position, boolean expanded, boolean pinned, boolean collapsed, Object extra, boolean sticky) {
        this.content = content;
        this.enabled = enabled;
        this.position = position;
        this.expanded = expanded;
        this.pinned = pinned;
        this.collapsed = collapsed;
        this.extra = extra;
        this.sticky = sticky;
    }

    /**
     * Defaults constructor. The given values are used as they are; sticky always starts false.
     * The mask only tells which values the caller left at their defaults.
     */
    public ViewOptions(Object content, boolean enabled, int position, boolean expanded, boolean pinned, boolean collapsed, Object extra, int mask) {
        this(content, enabled, position, expanded, pinned, collapsed, extra, false);
    }

    /**
     * Each set mask bit keeps the field from options, and a clear bit takes the argument: bit 0x1
     * for content and bit 0x40 for sticky. Every other field is kept.
     */
    public static ViewOptions copy(ViewOptions options, Object content, boolean sticky, int mask) {
        Object newContent = (mask & 1) != 0 ? options.content : content;
        boolean newSticky = (mask & 0x40) != 0 ? options.sticky : sticky;
        return new ViewOptions(newContent, options.enabled, options.position, options.expanded, options.pinned, options.collapsed, options.extra, newSticky);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewOptions)) {
            return false;
        }
        ViewOptions other = (ViewOptions) obj;
        return Objects.equals(this.content, other.content) && this.enabled == other.enabled && this.position == other.position
                && this.expanded == other.expanded && this.pinned == other.pinned && this.collapsed == other.collapsed
                && Objects.equals(this.extra, other.extra) && this.sticky == other.sticky;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.content, this.enabled, this.position, this.expanded, this.pinned, this.collapsed, this.extra, this.sticky);
    }
}
