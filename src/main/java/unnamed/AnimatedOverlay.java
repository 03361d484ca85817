package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A view that plays an animation over the screen and calls its finished listener once the
 * animation has run out.
 */
public interface AnimatedOverlay {

    Function0 getOnFinishedListener();

    void setOnFinishedListener(Function0 listener);
}
