/*
 * A value object for one frame of a composition stack trace. It holds a group key and an optional
 * group offset, and builds equals, hashCode and toString over those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The sourceInformation argument is not stored, and sourceInfo is always null. Equality and hash
 * therefore depend only on groupKey and groupOffset.
 */
public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, Object sourceInformation, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        // The null-to-null comparison always holds, so it never changes the outcome.
        return this.groupKey == composeStackTraceFrame.groupKey && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    public final int hashCode() {
        // The added 0 fills the source-info slot of the hash chain. For example, groupKey 5 gives
        // (5*31+0)*31 = 4805, and the offset hash, or 0 for a null offset, is then added.
        int hash = ((Integer.hashCode(this.groupKey) * 31) + 0) * 31;
        Integer groupOffset = this.groupOffset;
        return hash + (groupOffset == null ? 0 : groupOffset.hashCode());
    }

    public final String toString() {
        // sourceInfo always prints as null.
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ')';
    }
}
