/*
 * Immutable holder for five related state objects, with field-by-field equality and a matching
 * hash. The first four fields may be null, but hashCode calls duration.hashCode() directly, so
 * duration must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolder2 {
    public final TranslationResultState settings;
    public final ActionParams state;
    public final MetadataState metadata;
    public final MetadataInfo timer;
    public final TimedState duration;

    public StateHolder2(TranslationResultState settings, ActionParams state, MetadataState metadata, MetadataInfo timer, TimedState duration) {
        this.settings = settings;
        this.state = state;
        this.metadata = metadata;
        this.timer = timer;
        this.duration = duration;
    }

    /**
     * The first four fields are null and duration is a TimedState built from (0L, 7), so the hash
     * stays computable.
     */
    public StateHolder2() {
        this(null, null, null, null, new TimedState(0L, 7));
    }

    /**
     * Compares fields in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StateHolder2)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.settings, ((StateHolder2)other).settings)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.state, ((StateHolder2)other).state)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.metadata, ((StateHolder2)other).metadata)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.timer, ((StateHolder2)other).timer)) {
            return false;
        }
        return Intrinsics.areEqual(this.duration, ((StateHolder2)other).duration);
    }

    @Override
    public int hashCode() {
        // Folds the fields in order as result = (result + hash) * 31, with null counting as 0,
        // then adds duration's hash without a final multiply. For example, when all four leading
        // fields are null the result is 0, so the hash equals duration.hashCode().
        TranslationResultState settings = this.settings;
        int result = (settings == null ? 0 : settings.hashCode()) * 0x1F;
        ActionParams state = this.state;
        result = (result + (state == null ? 0 : state.hashCode())) * 0x1F;
        MetadataState metadata = this.metadata;
        result = (result + (metadata == null ? 0 : metadata.hashCode())) * 0x1F;
        MetadataInfo timer = this.timer;
        result = (result + (timer == null ? 0 : timer.hashCode())) * 0x1F;
        return this.duration.hashCode() + result;
    }
}
