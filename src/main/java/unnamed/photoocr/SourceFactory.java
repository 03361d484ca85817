package unnamed.photoocr;

import unnamed.KindedBinding;
import unnamed.SourceBinding;

/**
 * PatchOwner's bindings over its dependency binding SourceBinding kind 4, by kind (0 to 4). Not
 * unnamed.SourceFactory (an animation state over a list). What each kind builds is not shown, so
 * get() fails (KindedBinding), but for kinds 0 and 3.
 */
public final class SourceFactory extends KindedBinding {
    public SourceFactory(SourceBinding source, byte kind) {
        super(source, kind, source);
    }

    /**
     * Kinds 3 and 0 (the presenter's and the scope's) are the AnalyticsHolder over the source, the
     * app's TranslateAnalytics. GUESS: which kinds hold what; a new holder each (the holder keeps
     * nothing else).
     */
    @Override
    public Object get() {
        if (this.kind == 3 || this.kind == 0) {
            return new unnamed.AnalyticsHolder((unnamed.TranslateAnalytics) this.inputs[0].get());
        }
        return super.get();
    }
}
