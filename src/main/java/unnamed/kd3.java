package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument action under its short name (LaunchedTask's back-press action). */
public interface kd3 extends Function0<Object> {
}
