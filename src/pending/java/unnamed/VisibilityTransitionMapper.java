/*
 * Maps a TransitionValues state pair to the TransitionAnimation to use. Mode 0 reads slide
 * settings and any other mode reads change-size settings. Both modes use the enter data for
 * PreEnter to Visible and the exit data for Visible to PostExit. Every other pair, and any missing
 * data, gives the shared default for that mode. In slide mode a missing animationSpec also falls
 * back to the default. In change-size mode the spec of any present ChangeSizeData is returned as
 * it is.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class VisibilityTransitionMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects slide handling; every other value selects change-size handling.
     */
    public final byte mode;
    public final VisibilityTransition transition;

    public VisibilityTransitionMapper(VisibilityTransition transition, byte b) {
        super(1);
        this.mode = b;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        final byte b = this.mode;
        final VisibilityTransition transition = this.transition;
        switch (b) {
            case 0:
                TransitionValues initialToTarget = (TransitionValues) obj;
                TransitionAnimation transitionAnimation = TransitionDefaults.DEFAULT_SLIDE;
                // Entering: the slide of `transition.enter` applies, falling back to DEFAULT_SLIDE
                // when it or its spec is null.
                if (initialToTarget.isTransition(ScrollDirection.PreEnter, ScrollDirection.Visible)) {
                    SlideState slideState = transition.enter.data.slide;
                    if (slideState == null) {
                        return transitionAnimation;
                    }
                    return slideState.animationSpec == null ? transitionAnimation : slideState.animationSpec;
                } else if (initialToTarget.isTransition(ScrollDirection.Visible, ScrollDirection.PostExit)) {
                    SlideState slideState2 = transition.exit.data.slide;
                    if (slideState2 == null) {
                        return transitionAnimation;
                    }
                    return slideState2.animationSpec == null ? transitionAnimation : slideState2.animationSpec;
                } else {
                    return transitionAnimation;
                }
            default:
                TransitionValues initialToTarget2 = (TransitionValues) obj;
                TransitionAnimation transitionAnimation2 = TransitionDefaults.DEFAULT_SIZE;
                // Entering uses the change-size data of `transition.enter`, exiting that of
                // `transition.exit`. Without data, DEFAULT_SIZE stays.
                if (initialToTarget2.isTransition(ScrollDirection.PreEnter, ScrollDirection.Visible)) {
                    ChangeSizeData changeSizeData = transition.enter.data.changeSize;
                    if (changeSizeData != null) {
                        transitionAnimation2 = changeSizeData.animationSpec;
                    }
                } else if (initialToTarget2.isTransition(ScrollDirection.Visible, ScrollDirection.PostExit)) {
                    ChangeSizeData changeSizeData2 = transition.exit.data.changeSize;
                    if (changeSizeData2 != null) {
                        transitionAnimation2 = changeSizeData2.animationSpec;
                    }
                }
                return transitionAnimation2;
        }
    }
}
