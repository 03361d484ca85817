package unnamed.swipebg;

import androidx.compose.ui.Alignment;

/**
 * What TextRowHelper.SwipeBackground draws for one swipe direction, which nothing builds: the
 * content alignment it reads, no maker known.
 */
public final class SlideSpec {
    public final Alignment spec;

    public SlideSpec(Alignment spec) {
        this.spec = spec;
    }
}
