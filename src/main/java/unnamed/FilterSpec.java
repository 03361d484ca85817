/*
 * Immutable ten-field spec with field-by-field equality and hashing, a bitmask-driven copy, and a
 * match test on name and target. The two extra constructors fill defaults from a bitmask, where a
 * set bit replaces the matching argument with its default. copy reads its mask the other way
 * round: a set bit keeps the source object's field. canMatch narrows matches to specs that are
 * enabled and in mode 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSpec {

    public final String name;
    public final ActionParams target;
    public final String title;
    public final String label;
    public final boolean disabled;
    public final boolean hidden;
    public final int mode;
    public final TranslationResultState style;
    public final MetadataInfo extra;
    public final TimedState bounds;

    public FilterSpec(String name, ActionParams target, String title, String label,
                      boolean disabled, boolean hidden, int mode,
                      TranslationResultState style, MetadataInfo extra, TimedState bounds) {
        this.name = name;
        this.target = target;
        this.title = title;
        this.label = label;
        this.disabled = disabled;
        this.hidden = hidden;
        this.mode = mode;
        this.style = style;
        this.extra = extra;
        this.bounds = bounds;
    }

    /**
     * An empty spec: every parameter at its default.
     */
    public FilterSpec() {
        // 639 is 512+64+32+16+8+4+2+1, so every default applies: name is empty, target, title and
        // label are null, both flags are false, mode is 0 and bounds becomes new TimedState(0L,
        // 7).
        this("", null, null, null, false, false, null, 639);
    }

    // Each set bit in defaults selects the default value for the matching parameter
    public FilterSpec(String name, ActionParams target, String title, String label,
                      boolean disabled, boolean hidden, TimedState bounds, int defaults) {
        // mode is never taken from the caller: bit 64 yields 0, otherwise 1; style and extra are
        // always null, so bits 128 and 256 have no effect here.
        this((defaults & 1) != 0 ? "" : name, (defaults & 2) != 0 ? null : target,
                (defaults & 4) != 0 ? null : title, (defaults & 8) != 0 ? null : label,
                (defaults & 16) != 0 ? false : disabled, (defaults & 32) != 0 ? false : hidden,
                (defaults & 64) == 0 ? 1 : 0, null, null,
                (defaults & 512) != 0 ? new TimedState(0L, 7) : bounds);
    }

    public static FilterSpec copy(FilterSpec a, ActionParams b, String c, String d, boolean e, boolean f,
                                  int g, TranslationResultState h, MetadataInfo i, TimedState j, int mask) {
        // name is always copied from the source; bit 1 of mask is not read.
        String name = a.name;
        ActionParams target = (mask & 2) != 0 ? a.target : b;
        String title = (mask & 4) != 0 ? a.title : c;
        String label = (mask & 8) != 0 ? a.label : d;
        boolean disabled = (mask & 16) != 0 ? a.disabled : e;
        boolean hidden = (mask & 32) != 0 ? a.hidden : f;
        int mode = (mask & 64) != 0 ? a.mode : g;
        TranslationResultState style = (mask & 128) != 0 ? a.style : h;
        MetadataInfo extra = (mask & 256) != 0 ? a.extra : i;
        TimedState bounds = (mask & 512) != 0 ? a.bounds : j;
        return new FilterSpec(name, target, title, label, disabled, hidden, mode, style, extra, bounds);
    }

    public final boolean matches(String name, ActionParams target) {
        // Targets are compared by source id and variant rather than by equals, so two different
        // ActionParams with the same id and variant match, and two null targets match each other.
        return Intrinsics.areEqual(this.name, name)
                && Intrinsics.areEqual(this.target != null ? this.target.source.id : null,
                target != null ? target.source.id : null)
                && Intrinsics.areEqual(this.target != null ? this.target.getVariant() : null,
                target != null ? target.getVariant() : null);
    }

    public final boolean canMatch(String name, ActionParams target) {
        // A disabled spec, or one whose mode is not 0, never matches, whatever its name and
        // target.
        return !disabled && mode == 0 && matches(name, target);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterSpec)) return false;
        FilterSpec other = (FilterSpec) o;
        return Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(target, other.target)
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(label, other.label)
                && disabled == other.disabled
                && hidden == other.hidden
                && mode == other.mode
                && Intrinsics.areEqual(style, other.style)
                && Intrinsics.areEqual(extra, other.extra)
                && Intrinsics.areEqual(bounds, other.bounds);
    }

    @Override
    public final int hashCode() {
        // name and bounds are dereferenced without a null check, so hashing needs both non-null;
        // the other object fields add 0 when null.
        int result = name.hashCode() * 31;
        result = (result + (target != null ? target.hashCode() : 0)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        result = unnamed.HashCodes.combine(result, 31, disabled);
        result = unnamed.HashCodes.combine(result, 31, hidden);
        result = (result + (mode == 0 ? 0 : unnamed.Analytics.hash(mode))) * 31;
        result = (result + (style != null ? style.hashCode() : 0)) * 31;
        result = (result + (extra != null ? extra.hashCode() : 0)) * 31;
        return bounds.hashCode() + result;
    }
}
