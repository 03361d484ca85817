/*
 * One lambda serves four roles, chosen by kind, for an enter and exit transition. Kinds 0 and 2
 * pick the fade or scale motion spec from a phase pair. Kind 1 and any other kind map a phase
 * ordinal to an alpha or scale value. Enter settings apply to PreEnter to Visible, exit settings
 * apply to Visible to PostExit, and any other pair gets the default spec. Ordinal 0 is checked
 * against the enter settings and ordinal 2 against the exit settings. Ordinal 1 always gives 1.0.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TransitionValueFunction extends Lambda implements ValueFunction {
    public final byte kind;
    public final EnterScrollState enter;
    public final ScrollContext exit;

    public TransitionValueFunction(EnterScrollState enterScrollState, ScrollContext scrollContext, byte kind) {
        // super(1) declares a one-argument lambda, matching invoke(Object).
        super(1);
        this.kind = kind;
        this.enter = enterScrollState;
        this.exit = scrollContext;
    }

    @Override
    public final Object invoke(Object obj) {
        ScrollDirection postExit = ScrollDirection.PostExit;
        ScrollDirection visible = ScrollDirection.Visible;
        ScrollDirection preEnter = ScrollDirection.PreEnter;
        Float result = null;
        // The value starts at 1.0, which ordinal 1 and any end without a configured transition
        // keep.
        float value = 1.0f;
        switch (this.kind) {
            case 0: {
                PhasePair phases = (PhasePair) obj;
                MotionSpec spec;
                // The enter fade spec is used only when both the fade and its spec are non-null;
                // otherwise the default spec is used.
                if (phases.isTransition(preEnter, visible)) {
                    FadeSpec fade = this.enter.data.fade;
                    if (fade != null) {
                        spec = fade.spec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.DEFAULT_SPEC;
                } else if (phases.isTransition(visible, postExit)) {
                    FadeSpec fade = this.exit.data.fade;
                    if (fade != null) {
                        spec = fade.spec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.DEFAULT_SPEC;
                } else {
                    spec = TransitionDefaults.DEFAULT_SPEC;
                }
                return spec;
            }
            case 1: {
                // alpha: fully transparent at the ends that have a fade
                int ordinal = ((ScrollDirection) obj).ordinal();
                // Ordinal 0 gives 0.0f when an enter fade is set and 1.0f without one; ordinal 1
                // always gives 1.0f.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // An ordinal above 2 goes to ErrorReporter.unreachable and yields null
                            // if that call returns.
                            ErrorReporter.unreachable();
                            return result;
                        }
                        if (this.exit.data.fade != null) {
                            value = 0.0f;
                        }
                    }
                } else if (this.enter.data.fade != null) {
                    value = 0.0f;
                }
                result = value;
                return result;
            }
            case 2: {
                PhasePair phases = (PhasePair) obj;
                Object spec;
                // The scale spec comes from the enter or exit scale container when that container
                // is set; otherwise the default spec is used.
                if (phases.isTransition(preEnter, visible)) {
                    BorderContainer borderContainer = this.enter.data.scale;
                    spec = borderContainer != null ? borderContainer.spec : TransitionDefaults.DEFAULT_SPEC;
                } else if (phases.isTransition(visible, postExit)) {
                    BorderContainer borderContainer = this.exit.data.scale;
                    spec = borderContainer != null ? borderContainer.spec : TransitionDefaults.DEFAULT_SPEC;
                } else {
                    spec = TransitionDefaults.DEFAULT_SPEC;
                }
                return spec;
            }
            default: {
                // scale: shrunk at the ends that have a scale transition
                int ordinal = ((ScrollDirection) obj).ordinal();
                // Ordinal 2 with an exit scale set gives 0.92f, and 1.0f without one; ordinal 0
                // does the same with the enter scale.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // As in the alpha case, an ordinal above 2 yields null if unreachable
                            // returns.
                            ErrorReporter.unreachable();
                            return result;
                        }
                        if (this.exit.data.scale != null) {
                            value = 0.92f;
                        }
                    }
                } else if (this.enter.data.scale != null) {
                    value = 0.92f;
                }
                result = value;
                return result;
            }
        }
    }
}
