package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What an animation calls on each frame with its animatable (the optional block of animateTo). */
public interface AnimationCallback extends Function1<AnimationController, Unit> {
}
