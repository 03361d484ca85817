package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value. Equality covers all seven fields.
 */
public final class ConfigState {
    public final boolean enabled;
    public final boolean animated;
    public final boolean clipped;
    public final Section mode;
    public final ImmutableList start;
    public final ImmutableList end;
    public final SpecConfig spec;

    public ConfigState(boolean enabled, boolean animated, boolean clipped, Section mode, ImmutableList start, ImmutableList end, SpecConfig spec) {
        this.enabled = enabled;
        this.animated = animated;
        this.clipped = clipped;
        this.mode = mode;
        this.start = start;
        this.end = end;
        this.spec = spec;
    }

    // Bits of i mark the arguments that take their default values
    public ConfigState(boolean z, boolean z2, boolean z3, kotlinx.collections.immutable.PersistentList baseList, kotlinx.collections.immutable.PersistentList baseList2, int i) {
        // Bits 1, 2 and 4 select true, false and true for enabled, animated and clipped, and bits
        // 16 and 32 select persistentListOf() for start and end. For example, i = 3 gives enabled
        // true and animated false. mode is always null here, and spec is always a new default
        // SpecConfig.
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? true : z3, null, (i & 16) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : baseList, (i & 32) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : baseList2, new SpecConfig(SpecType.DEFAULT, false, false));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigState)) {
            return false;
        }
        ConfigState configState = (ConfigState) obj;
        if (this.enabled != configState.enabled || this.animated != configState.animated || this.clipped != configState.clipped || this.mode != configState.mode || !Intrinsics.areEqual(this.start, configState.start) || !Intrinsics.areEqual(this.end, configState.end) || !Intrinsics.areEqual(this.spec, configState.spec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null mode hashes as 0. start, end and spec are dereferenced directly.
        int a = HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.enabled) * 31, 31, this.animated), 31, this.clipped);
        Section configMode = this.mode;
        return this.spec.hashCode() + ((this.end.hashCode() + ((this.start.hashCode() + ((a + (configMode == null ? 0 : configMode.hashCode())) * 31)) * 31)) * 31);
    }
}
